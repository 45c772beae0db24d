/*
 * Groups notifications, each with an optional start and end timestamp, a logo URL, an id, and
 * string-keyed maps of titles and descriptions; every field is mutable.
 */
package com.elrabex.wallet.domain.entity

data class News(var notifications: List<Notification> = listOf()) {

    class Notification constructor(var startTimestamp: Long? = null,
                                   var endTimestamp: Long? = null,
                                   var logoUrl: String = "",
                                   var id: String = "",
                                   var titles: HashMap<String, String> = HashMap<String, String>(),
                                   var descriptions: HashMap<String, String> = HashMap<String, String>())
}
