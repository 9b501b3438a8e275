/*
 * Trace-upload reply holding a JSON list of integer error entries, built by Jackson through
 * TraceResponseImpl.
 */
package com.ui.analytics.Object.Object.http.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.ui.analytics.Object.annotation.ReportMarker;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@ReportMarker
@JsonDeserialize(as = TraceResponseBuilder.TraceResponseImpl.class)
public interface TraceResponse extends Response {

    @JsonProperty("errors")
    List<Integer> getErrors();

    @Override
    default boolean isOk() {
        // A missing or null "errors" key yields an empty list in the JSON binding, so such a reply
        // counts as OK.
        return getErrors().isEmpty();
    }

}
