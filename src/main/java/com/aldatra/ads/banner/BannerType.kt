/*
 * Names the two ad networks a banner can come from.
 */
package com.aldatra.ads.banner

enum class BannerType {
    IRON_SOURCE,
    ADMOB,
}
