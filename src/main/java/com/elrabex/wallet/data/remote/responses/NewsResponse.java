/*
 * Gson-mapped shape of a notifications payload: a top-level list of notification entries, each
 * with optional start and end times, an id, a logo URL, and title and subtitle maps of strings.
 * Non-null fields start at defaults, so a key missing from the JSON leaves an empty list, empty
 * string or empty map rather than null.
 */
package com.elrabex.wallet.data.remote.responses;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NewsResponse {
    @SerializedName("notifications")
    @NotNull
    private List<NewsResponse.NotificationResponse> notifications = CollectionsKt.emptyList();

    public final List<NewsResponse.NotificationResponse> getNotifications() {
        return this.notifications;
    }

    public static final class NotificationResponse {
        /**
         * Boxed Long rather than long, so an absent start or end time reads as null instead of
         * zero.
         */
        @SerializedName("startDate")
        @Nullable
        private Long startDate;
        @SerializedName("endDate")
        @Nullable
        private Long endDate;
        @SerializedName("logoUrl")
        @NotNull
        private String logoUrl = "";
        @SerializedName("id")
        @NotNull
        private String id = "";
        @SerializedName("title")
        @NotNull
        private HashMap<String, String> title = new HashMap<>();
        @SerializedName("subTitle")
        @NotNull
        private HashMap<String, String> subTitle = new HashMap<>();

        @Nullable
        public final Long getEndDate() {
            return this.endDate;
        }

        @NotNull
        public final String getId() {
            return this.id;
        }

        @NotNull
        public final String getLogoUrl() {
            return this.logoUrl;
        }

        @Nullable
        public final Long getStartDate() {
            return this.startDate;
        }

        /**
         * Reads the subTitle field; the getter name and the JSON key differ in capitalization.
         */
        @NotNull
        public final HashMap<String, String> getSubtitle() {
            return this.subTitle;
        }

        @NotNull
        public final HashMap<String, String> getTitle() {
            return this.title;
        }
    }
}
