package com.ui.analytics.Object.Object.http.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.ui.analytics.core.MissingArgumentException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "TraceResponse", generator = "Immutables")
public final class TraceResponseBuilder {
    private final List<Integer> elements = new ArrayList<Integer>();

    public final TraceResponseBuilder addElement(int element) {
        this.elements.add(element);
        return this;
    }

    public final TraceResponseBuilder addElements(int... elements) {
        for (int element : elements) {
            this.elements.add(element);
        }
        return this;
    }


    /**
     * Adds elements from an iterable of {@link TraceResponse#getErrors() errors}.  Its elements must not be {@code null}.
     *
     * @param elements The iterable elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final TraceResponseBuilder addAllElements(Iterable<Integer> elements) {
        for (Integer element : elements) {
            this.elements.add(requireNonNull(element, "errors element"));
        }
        return this;
    }

    /**
     * Creates a new {@link TraceResponse TraceResponse} value.
     * Regular attribute values will be copied from the {@code TraceResponseBuilder}.
     *
     * @return An immutable instance of TraceResponse
     */
    public TraceResponse build() {
        return new TraceResponseImpl(unmodifiableListOf(true, elements));
    }

    @Generated(from = "TraceResponse", generator = "Immutables")
    static final class TraceResponseImpl implements TraceResponse {
        private final List<Integer> errors;

        private TraceResponseImpl(List<Integer> errors) {
            this.errors = errors;
        }

        /**
         * @return The value of the {@code errors} attribute
         */
        @JsonProperty("errors")
        @Override
        public List<Integer> getErrors() {
            return errors;
        }

        /**
         * Copy the current immutable object with elements that replace the content of {@link TraceResponse#getErrors() errors}.
         *
         * @param elements The elements to set
         * @return A modified copy of {@code this} object
         */
        public final TraceResponseImpl withElements(int... elements) {
            ArrayList<Integer> wrappedList = new ArrayList<Integer>(elements.length);
            for (int element : elements) {
                wrappedList.add(element);
            }
            List<Integer> newValue = unmodifiableListOf(false, wrappedList);
            return new TraceResponseImpl(newValue);
        }

        /**
         * Copy the current immutable object by setting a value for the {@link TraceResponse#getErrors() errors} attribute.
         * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
         *
         * @param elements The elements for errors
         * @return A modified copy of {@code this} object
         */
        public final TraceResponseImpl withErrors(Iterable<Integer> elements) {
            if (this.errors == elements) return this;
            List<Integer> newValue = unmodifiableListOf(false, copyOf(elements, true, false));
            return new TraceResponseImpl(newValue);
        }

        /**
         * This instance is equal to all instances of {@code TraceResponseImpl} that have equal attribute values.
         *
         * @return {@code true} if {@code this} is equal to {@code another} instance
         */
        @Override
        public boolean equals(Object another) {
            if (this == another) return true;
            return another instanceof TraceResponseImpl
                    && equalTo(0, (TraceResponseImpl) another);
        }

        private boolean equalTo(int synthetic, TraceResponseImpl another) {
            return errors.equals(another.errors);
        }

        /**
         * Computes a hash code from attributes: {@code errors}.
         *
         * @return hashCode value
         */
        @Override
        public int hashCode() {
            int h = 5381;
            h += (h << 5) + errors.hashCode();
            return h;
        }

        /**
         * Prints the immutable value {@code TraceResponse} with attribute values.
         *
         * @return A string representation of the value
         */
        @Override
        public String toString() {
            return "TraceResponse{"
                    + "errors=" + errors
                    + "}";
        }

        /**
         * JSON binding data class to support deserialization by Jackson and/or other data-bind codec.
         */
        @Deprecated
        @JsonDeserialize
        @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
        @Generated(from = "TraceResponse", generator = "Immutables")
        static final class TraceResponseJson implements TraceResponse {
            List<Integer> errors = Collections.emptyList();

            @JsonProperty("errors")
            public void setErrors(List<Integer> errors) {
                this.errors = errors;
            }

            @Override
            public List<Integer> getErrors() { throw new UnsupportedOperationException(); }
        }

        @Deprecated
        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        static TraceResponseImpl fromJson(TraceResponseJson json) {
            TraceResponseBuilder builder = new TraceResponseBuilder();
            if (json.errors != null) {
                builder.addAllElements(json.errors);
            }
            return (TraceResponseImpl) builder.build();
        }

        /**
         * Creates an immutable copy of a {@link TraceResponse} value.
         * Uses accessors to get values to initialize the new immutable instance.
         * If an instance is already immutable, it is returned as is.
         *
         * @param instance The instance to copy
         * @return A copied immutable TraceResponse instance
         */
        public static TraceResponse from(TraceResponse instance) {
            if (instance instanceof TraceResponseImpl) {
                return instance;
            }
            return new TraceResponseBuilder()
                    .addAllElements(instance.getErrors())
                    .build();
        }
    }

    private static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new MissingArgumentException(message);
        }
        return object;
    }

    // Copies the elements into a new list, optionally skipping or rejecting nulls
    private static <T> List<T> copyOf(
            Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) return Collections.emptyList();
            list = new ArrayList<T>(size);
        } else {
            list = new ArrayList<T>();
        }
        for (T element : iterable) {
            if (skipNulls && element == null) continue;
            if (checkNulls) {
                requireNonNull(element, "element");
            }
            list.add(element);
        }
        return list;
    }

    // Wraps the list as an unmodifiable list, copying it first when requested
    private static <T> List<T> unmodifiableListOf(boolean clone, List<T> list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    return Collections.unmodifiableList(new ArrayList<T>(list));
                } else {
                    if (list instanceof ArrayList<?>) {
                        ((ArrayList<?>) list).trimToSize();
                    }
                    return Collections.unmodifiableList(list);
                }
        }
    }
}
