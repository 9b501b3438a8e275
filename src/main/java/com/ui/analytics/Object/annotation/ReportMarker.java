package com.ui.analytics.Object.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks the value types that the library reports or receives.
 */
@Target(ElementType.TYPE)
public @interface ReportMarker {
}
