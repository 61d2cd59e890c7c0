package com.zenbebex.speedvpnpro.model

import java.io.Serializable

/**
 * A VPN server: its country, flag picture address, OpenVPN config and the config's credentials.
 */
data class Server(

    var country: String,
    var flagUrl: String,
    var ovpn: String,
    var ovpnUserName: String,
    var ovpnUserPassword: String

) : Serializable
