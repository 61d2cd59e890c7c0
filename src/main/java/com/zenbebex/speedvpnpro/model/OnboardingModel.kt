/*
 * Holds one onboarding page: Int title and description, plus a nullable image URL and a nullable
 * image Int.
 */
package com.zenbebex.speedvpnpro.model

data class OnboardingModel(

    var title : Int,
    var imageUrl: String?,
    var imageResources: Int?,
    var description: Int

)
