/*
 * Crash-upload reply with status, id and upload URL bound from JSON keys. Jackson builds it
 * through CrashResponseImpl, which rejects a reply missing any of the three keys.
 */
package com.ui.analytics.Object.Object.http.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.ui.analytics.Object.annotation.ReportMarker;

import org.immutables.value.Value;

@Value.Immutable
@ReportMarker
@JsonDeserialize(as = CrashResponseBuilder.CrashResponseImpl.class)
public interface CrashResponse extends Response {

    @JsonProperty("status")
    String getStatus();

    @JsonProperty("id")
    String getId();

    @JsonProperty("upload_url")
    String getUploadUrl();

    @Override
    default boolean isOk() {
        // Case-sensitive comparison, so "ok" or any other status counts as a failure.
        return "OK".equals(getStatus());
    }
}
