/*
 * Converts between a JSON object with snake_case keys and NetworkUserListItem, with all 18 fields
 * required. fromJson reads the object once and matches each key by its index in the options table.
 * It keeps each value in a nullable local, and skips unknown keys. A key whose value is JSON null
 * fails at once with unexpectedNull. A key that never appears fails only after the object is
 * closed, with missingProperty. toJson writes the same 18 keys in table order, and both directions
 * share the three value adapters built once from the Moshi instance.
 */
package com.tools.edge.lighting.ledlight.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkUserListItemJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkUserListItem>() {

    /**
     * The position of each name here is what the when branches in fromJson match on. Inserting or
     * reordering a name shifts every later index: a new key placed before "id" would make id
     * arrive on branch 8 and be stored as login.
     */
    val options: JsonReader.Options = JsonReader.Options.of("avatar_url", "events_url", "followers_url", "following_url", "gists_url", "gravatar_id", "html_url", "id", "login", "node_id", "organizations_url", "received_events_url", "repos_url", "site_admin", "starred_url", "subscriptions_url", "type", "url")
    /**
     * One String adapter serves all sixteen string fields in both directions, even though it is
     * requested under the avatarUrl name.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "avatarUrl")
    /**
     * javaPrimitiveType is non-null for Int, so the !! cannot throw here; the same holds for
     * Boolean below.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "siteAdmin")

    /**
     * The reader must be positioned at the start of an object, otherwise beginObject throws. The
     * result is built only when every one of the 18 keys has been seen with a non-null value.
     */
    override fun fromJson(reader: JsonReader): NetworkUserListItem {


        // Null here means "not seen yet". If a key occurs twice, the later value overwrites the
        // earlier one.
        var avatarUrl: String? = null
        var eventsUrl: String? = null
        var followersUrl: String? = null
        var followingUrl: String? = null
        var gistsUrl: String? = null
        var gravatarId: String? = null
        var htmlUrl: String? = null
        var id: Int? = null
        var login: String? = null
        var nodeId: String? = null
        var organizationsUrl: String? = null
        var receivedEventsUrl: String? = null
        var reposUrl: String? = null
        var siteAdmin: Boolean? = null
        var starredUrl: String? = null
        var subscriptionsUrl: String? = null
        var type: String? = null
        var url: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when it is not listed. A match
            // consumes the name, so each branch reads only the value, while -1 leaves the name for
            // skipName to consume.
            when (reader.selectName(this.options)) {
                0 -> {
                    avatarUrl = this.stringAdapter.fromJson(reader)

                     // An explicit JSON null fails here, at the offending key, naming both the
                     // Kotlin property and the JSON key. This keeps a null value distinct from an
                     // absent key, which is reported later.
                     if (avatarUrl == null ) throw Util.unexpectedNull("avatarUrl", "avatar_url", reader)


                }
                1 -> {
                    eventsUrl = this.stringAdapter.fromJson(reader)

                    if (eventsUrl == null ) throw Util.unexpectedNull("eventsUrl", "events_url", reader)


                }
                2 -> {
                    followersUrl = this.stringAdapter.fromJson(reader)

                    if (followersUrl == null ) throw Util.unexpectedNull("followersUrl", "followers_url", reader)


                }
                3 -> {
                    followingUrl = this.stringAdapter.fromJson(reader)

                    if (followingUrl == null ) throw Util.unexpectedNull("followingUrl", "following_url", reader)


                }
                4 -> {
                    gistsUrl = this.stringAdapter.fromJson(reader)

                    if (gistsUrl == null ) throw Util.unexpectedNull("gistsUrl", "gists_url", reader)


                }
                5 -> {
                    gravatarId = this.stringAdapter.fromJson(reader)

                    if (gravatarId == null ) throw Util.unexpectedNull("gravatarId", "gravatar_id", reader)


                }
                6 -> {
                    htmlUrl = this.stringAdapter.fromJson(reader)

                    if (htmlUrl == null ) throw Util.unexpectedNull("htmlUrl", "html_url", reader)


                }
                7 -> {
                    // Uses the elvis form instead of a separate check, with the same rule: a null
                    // id is rejected immediately.
                    id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)


                }
                8 -> {
                    login = this.stringAdapter.fromJson(reader)

                    if (login == null ) throw Util.unexpectedNull("login", "login", reader)


                }
                9 -> {
                    nodeId = this.stringAdapter.fromJson(reader)

                    if (nodeId == null ) throw Util.unexpectedNull("nodeId", "node_id", reader)


                }
                10 -> {
                    organizationsUrl = this.stringAdapter.fromJson(reader)

                    if (organizationsUrl == null ) throw Util.unexpectedNull("organizationsUrl", "organizations_url", reader)


                }
                11 -> {
                    receivedEventsUrl = this.stringAdapter.fromJson(reader)

                    if (receivedEventsUrl == null ) throw Util.unexpectedNull("receivedEventsUrl", "received_events_url", reader)


                }
                12 -> {
                    reposUrl = this.stringAdapter.fromJson(reader)

                    if (reposUrl == null ) throw Util.unexpectedNull("reposUrl", "repos_url", reader)


                }
                13 -> {
                    // siteAdmin is the only Boolean field, so it is the only value read through
                    // booleanAdapter.
                    siteAdmin = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteAdmin", "site_admin", reader)


                }
                14 -> {
                    starredUrl = this.stringAdapter.fromJson(reader)

                    if (starredUrl == null ) throw Util.unexpectedNull("starredUrl", "starred_url", reader)


                }
                15 -> {
                    subscriptionsUrl = this.stringAdapter.fromJson(reader)

                    if (subscriptionsUrl == null ) throw Util.unexpectedNull("subscriptionsUrl", "subscriptions_url", reader)


                }
                16 -> {
                    type = this.stringAdapter.fromJson(reader)

                    if (type == null ) throw Util.unexpectedNull("type", "type", reader)


                }
                17 -> {
                    url = this.stringAdapter.fromJson(reader)

                    if (url == null ) throw Util.unexpectedNull("url", "url", reader)


                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested arrays or objects, so
                    // extra keys in the payload never cause a failure.
                    reader.skipValue()
                }
            }
        }
        // The presence checks run only after the whole object has been consumed, so a key counts
        // wherever it appears in the object.
        reader.endObject()

         // The checks run in table order and the first gap throws. An object lacking both id and
         // url reports only id.
         if (avatarUrl == null ) throw Util.missingProperty("avatarUrl", "avatar_url", reader)

         if (eventsUrl == null ) throw Util.missingProperty("eventsUrl", "events_url", reader)

         if (followersUrl == null ) throw Util.missingProperty("followersUrl", "followers_url", reader)

         if (followingUrl == null ) throw Util.missingProperty("followingUrl", "following_url", reader)

         if (gistsUrl == null ) throw Util.missingProperty("gistsUrl", "gists_url", reader)

         if (gravatarId == null ) throw Util.missingProperty("gravatarId", "gravatar_id", reader)

         if (htmlUrl == null ) throw Util.missingProperty("htmlUrl", "html_url", reader)

         if (id == null ) throw Util.missingProperty("id", "id", reader)

         if (login == null ) throw Util.missingProperty("login", "login", reader)

         if (nodeId == null ) throw Util.missingProperty("nodeId", "node_id", reader)

         if (organizationsUrl == null ) throw Util.missingProperty("organizationsUrl", "organizations_url", reader)

         if (receivedEventsUrl == null ) throw Util.missingProperty("receivedEventsUrl", "received_events_url", reader)

         if (reposUrl == null ) throw Util.missingProperty("reposUrl", "repos_url", reader)

         if (siteAdmin == null ) throw Util.missingProperty("siteAdmin", "site_admin", reader)

         if (starredUrl == null ) throw Util.missingProperty("starredUrl", "starred_url", reader)

         if (subscriptionsUrl == null ) throw Util.missingProperty("subscriptionsUrl", "subscriptions_url", reader)

         if (type == null ) throw Util.missingProperty("type", "type", reader)

         if (url == null ) throw Util.missingProperty("url", "url", reader)



        // Past the checks every local is smart-cast to non-null. Arguments are positional, so
        // their order must match the NetworkUserListItem constructor.
        return NetworkUserListItem (
            avatarUrl,
            eventsUrl,
            followersUrl,
            followingUrl,
            gistsUrl,
            gravatarId,
            htmlUrl,
            id,
            login,
            nodeId,
            organizationsUrl,
            receivedEventsUrl,
            reposUrl,
            siteAdmin,
            starredUrl,
            subscriptionsUrl,
            type,
            url
)

    }

    /**
     * A null value is rejected rather than written as JSON null; callers needing nulls wrap the
     * adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: NetworkUserListItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Keys are written in the same order as the options table, and each name must precede its
        // value or the writer rejects the value.
        writer.name("avatar_url")
        stringAdapter.toJson(writer, value.avatarUrl)

        writer.name("events_url")
        stringAdapter.toJson(writer, value.eventsUrl)

        writer.name("followers_url")
        stringAdapter.toJson(writer, value.followersUrl)

        writer.name("following_url")
        stringAdapter.toJson(writer, value.followingUrl)

        writer.name("gists_url")
        stringAdapter.toJson(writer, value.gistsUrl)

        writer.name("gravatar_id")
        stringAdapter.toJson(writer, value.gravatarId)

        writer.name("html_url")
        stringAdapter.toJson(writer, value.htmlUrl)

        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("login")
        stringAdapter.toJson(writer, value.login)

        writer.name("node_id")
        stringAdapter.toJson(writer, value.nodeId)

        writer.name("organizations_url")
        stringAdapter.toJson(writer, value.organizationsUrl)

        writer.name("received_events_url")
        stringAdapter.toJson(writer, value.receivedEventsUrl)

        writer.name("repos_url")
        stringAdapter.toJson(writer, value.reposUrl)

        writer.name("site_admin")
        booleanAdapter.toJson(writer, value.siteAdmin)

        writer.name("starred_url")
        stringAdapter.toJson(writer, value.starredUrl)

        writer.name("subscriptions_url")
        stringAdapter.toJson(writer, value.subscriptionsUrl)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("url")
        stringAdapter.toJson(writer, value.url)

        writer.endObject()
    }

    /**
     * The label shown when the adapter itself is printed, for example in Moshi error messages or
     * logs.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkUserListItem)"
    }

}
