package com.ui.analytics.core.trace;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import java.time.Instant;

/**
 * One timed trace of the application, sent with snake_case keys and the start as ISO-8601.
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public record Trace(String name, @JsonSerialize(using = ToStringSerializer.class) Instant start,
                    long durationMillis) {
}
