/*
 * Three states of a data load: loading, loaded, server error.
 */
package com.zenbebex.speedvpnpro.repository;

public enum DataLoadStatus {
    LOADING,
    LOADED,
    SERVER_ERROR
}
