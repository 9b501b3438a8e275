package com.ui.analytics.batch;

import com.ui.analytics.core.MissingArgumentException;
import com.ui.analytics.core.MissingAttributeException;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.immutables.value.Generated;

/**
 * Strict builder of {@link CrashReport} objects; every attribute may be set only once.
 */
@Generated(from = "SimpleCrash", generator = "Immutables")
public final class CrashBuilder {
    private static final long INIT_BIT_MESSAGE_FORMAT = 0x1L;
    private static final long INIT_BIT_DATE = 0x2L;
    private static final long INIT_BIT_MESSAGE = 0x4L;
    private static final long INIT_BIT_LOG_LEVEL = 0x8L;
    private static final long OPT_BIT_THROWN = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private String messageFormat;
    private Instant date;
    private String message;
    private Throwable thrown;
    private LogLevel logLevel;

    /**
     * Sets {@link CrashReport#getMessageFormat() messageFormat} attribute value.
     * Must be called
     *
     * @param messageFormat The value for messageFormat
     * @return {@code this} builder for use in a chained invocation
     */
    public final CrashBuilder setMessageFormat(String messageFormat) {
        checkNotSet(isMessageFormatSet(), "messageFormat");
        this.messageFormat = requireNonNull(messageFormat, "messageFormat");
        initBits &= ~INIT_BIT_MESSAGE_FORMAT;
        return this;
    }

    /**
     * Sets {@link CrashReport#getDate() date} attribute value.
     * @param date The value for date
     * @return {@code this} builder for use in a chained invocation
     */
    public final CrashBuilder setDate(Instant date) {
        checkNotSet(isDateSet(), "date");
        this.date = requireNonNull(date, "date");
        initBits &= ~INIT_BIT_DATE;
        return this;
    }

    /**
     * Sets {@link CrashReport#getExceptionMessage() message} attribute value.
     * @param message The value for message
     * @return {@code this} builder for use in a chained invocation
     */
    public final CrashBuilder setMessage(String message) {
        checkNotSet(isMessageSet(), "message");
        this.message = requireNonNull(message, "message");
        initBits &= ~INIT_BIT_MESSAGE;
        return this;
    }

    /**
     * Sets {@link CrashReport#getCause() getCause} to contain a present value.
     * @param thrown The value for thrown
     * @return {@code this} builder for use in a chained invocation
     */
    public final CrashBuilder setThrown(Throwable thrown) {
        checkNotSet(isThrownSet(), "thrown");
        this.thrown = requireNonNull(thrown, "thrown");
        optBits |= OPT_BIT_THROWN;
        return this;
    }

    /**
     * Sets {@link CrashReport#getCause() getCause} to optionally contain a present value.
     * @param thrown The optional value for thrown
     * @return {@code this} builder for use in a chained invocation
     */
    public final CrashBuilder setThrownOptional(Optional<? extends Throwable> thrown) {
        checkNotSet(isThrownSet(), "thrown");
        this.thrown = thrown.orElse(null);
        optBits |= OPT_BIT_THROWN;
        return this;
    }

    /**
     * Sets {@link CrashReport#getLogLevel() logLevel} attribute value.
     * @param logLevel The value for logLevel
     * @return {@code this} builder for use in a chained invocation
     */
    public final CrashBuilder setLogLevel(LogLevel logLevel) {
        checkNotSet(isLogLevelSet(), "logLevel");
        this.logLevel = requireNonNull(logLevel, "logLevel");
        initBits &= ~INIT_BIT_LOG_LEVEL;
        return this;
    }

    /**
     * Builds a new {@link CrashReport}.
     * @return An immutable instance of SimpleCrash
     * @throws MissingAttributeException if any required attributes are missing
     */
    public CrashReport build() {
        validate();
        return new CrashValue(messageFormat, date, message, thrown, logLevel);
    }

    private boolean isThrownSet() {
        return (optBits & OPT_BIT_THROWN) != 0;
    }

    private boolean isMessageFormatSet() {
        return (initBits & INIT_BIT_MESSAGE_FORMAT) == 0;
    }

    private boolean isDateSet() {
        return (initBits & INIT_BIT_DATE) == 0;
    }

    private boolean isMessageSet() {
        return (initBits & INIT_BIT_MESSAGE) == 0;
    }

    private boolean isLogLevelSet() {
        return (initBits & INIT_BIT_LOG_LEVEL) == 0;
    }

    private static void checkNotSet(boolean isSet, String name) {
        if (isSet) {
            throw new IllegalStateException("Builder of SimpleCrash is strict, attribute is already set: " + name);
        }
    }

    private void validate() {
        if (initBits != 0) {
            throw new MissingAttributeException(missingAttributesMessage());
        }
    }

    private String missingAttributesMessage() {
        List<String> attributes = new ArrayList<>();
        if (!isMessageFormatSet()) {
            attributes.add("messageFormat");
        }
        if (!isDateSet()) {
            attributes.add("date");
        }
        if (!isMessageSet()) {
            attributes.add("message");
        }
        if (!isLogLevelSet()) {
            attributes.add("logLevel");
        }
        return "Cannot build SimpleCrash, some of required attributes are not set " + attributes;
    }

    /**
     * Validated object instance.
     */
    @Generated(from = "SimpleCrash", generator = "Immutables")
    static final class CrashValue implements CrashReport {
        private final String messageFormat;
        private final Instant date;
        private final String message;
        private final Throwable thrown;
        private final LogLevel logLevel;

        private CrashValue(
                String messageFormat,
                Instant date,
                String message,
                Throwable thrown,
                LogLevel logLevel) {
            this.messageFormat = messageFormat;
            this.date = date;
            this.message = message;
            this.thrown = thrown;
            this.logLevel = logLevel;
        }

        /**
         * @return The value of the {@code messageFormat} attribute
         */
        @Override
        public String getMessageFormat() {
            return messageFormat;
        }

        /**
         * @return The value of the {@code date} attribute
         */
        @Override
        public Instant getDate() {
            return date;
        }

        /**
         * @return The value of the {@code message} attribute
         */
        @Override
        public String getExceptionMessage() {
            return message;
        }

        /**
         * @return The value of the {@code thrown} attribute
         */
        @Override
        public Optional<Throwable> getCause() {
            return Optional.ofNullable(thrown);
        }

        /**
         * @return The value of the {@code logLevel} attribute
         */
        @Override
        public LogLevel getLogLevel() {
            return logLevel;
        }

        /**
         * Copy the current immutable object by setting a value for the {@link CrashReport#getMessageFormat() messageFormat} attribute.
         * A value strict equality check (equals or identity), returns {@code this} instance.
         * @param value A new value for messageFormat
         * @return A modified copy of the {@code this} object
         */
        public final CrashValue withMessageFormat(String value) {
            String newValue = requireNonNull(value, "messageFormat");
            if (this.messageFormat.equals(newValue)) {
                return this;
            }
            return new CrashValue(newValue, date, message, thrown, logLevel);
        }

        /**
         * Copy the current immutable object by setting a value for the {@link CrashReport#getDate() date} attribute.
         * A value strict equality check (equals or identity), returns {@code this} instance.
         * @param value A new value for date
         * @return A modified copy of the {@code this} object
         */
        public final CrashValue withDate(Instant value) {
            if (this.date == value) {
                return this;
            }
            Instant newValue = requireNonNull(value, "date");
            return new CrashValue(messageFormat, newValue, message, thrown, logLevel);
        }

        /**
         * Copy the current immutable object by setting a value for the {@link CrashReport#getExceptionMessage() message} attribute.
         * A value strict equality check (equals or identity), returns {@code this} instance.
         * @param value A new value for message
         * @return A modified copy of the {@code this} object
         */
        public final CrashValue withMessage(String value) {
            String newValue = requireNonNull(value, "message");
            if (this.message.equals(newValue)) {
                return this;
            }
            return new CrashValue(messageFormat, date, newValue, thrown, logLevel);
        }

        /**
         * Copy the current immutable object by setting a value for the {@link CrashReport#getCause() getCause} attribute.
         * A value strict equality check (equals or identity), returns {@code this} instance.
         * @param value A new value for thrown
         * @return A modified copy of the {@code this} object
         */
        public final CrashValue withThrown(Throwable value) {
            Throwable newValue = requireNonNull(value, "thrown");
            if (this.thrown == newValue) {
                return this;
            }
            return new CrashValue(messageFormat, date, message, newValue, logLevel);
        }

        /**
         * Copy the current immutable object by setting a <em>present</em> value for the optional {@link CrashReport#getCause() getCause} attribute.
         * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
         * @param optional A value for thrown
         * @return A modified copy of {@code this} object
         */
        public final CrashValue withThrownOptional(Optional<? extends Throwable> optional) {
            Throwable value = optional.orElse(null);
            if (this.thrown == value) {
                return this;
            }
            return new CrashValue(messageFormat, date, message, value, logLevel);
        }

        /**
         * Copy the current immutable object by setting a value for the {@link CrashReport#getLogLevel() logLevel} attribute.
         * A value strict equality check (equals or identity), returns {@code this} instance.
         * @param value A new value for logLevel
         * @return A modified copy of the {@code this} object
         */
        public final CrashValue withLogLevel(LogLevel value) {
            LogLevel newValue = requireNonNull(value, "logLevel");
            if (this.logLevel == newValue) {
                return this;
            }
            return new CrashValue(messageFormat, date, message, thrown, newValue);
        }

        /**
         * This instance is equal to all instances of {@code CrashValue} that have equal attribute values.
         * @return {@code true} if {@code this} is equal to {@code another} instance
         */
        @Override
        public boolean equals(Object another) {
            if (this == another) return true;
            return another instanceof CrashValue
                    && equalTo(0, (CrashValue) another);
        }

        private boolean equalTo(int synthetic, CrashValue another) {
            return messageFormat.equals(another.messageFormat)
                    && date.equals(another.date)
                    && message.equals(another.message)
                    && Objects.equals(thrown, another.thrown)
                    && logLevel.equals(another.logLevel);
        }
        /**
         * Computes a hash code from attributes: {@code messageFormat}, {@code date}, {@code message}, {@code thrown}, {@code logLevel}.
         * @return hashCode value
         */
        @Override
        public int hashCode() {
            int h = 5381;
            h += (h << 5) + messageFormat.hashCode();
            h += (h << 5) + date.hashCode();
            h += (h << 5) + message.hashCode();
            h += (h << 5) + Objects.hashCode(thrown);
            h += (h << 5) + logLevel.hashCode();
            return h;
        }

        /**
         * Prints the immutable value {@code SimpleCrash} with attribute values.
         * @return A string representation of the value
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("SimpleCrash{");
            builder.append("messageFormat=").append(messageFormat);
            builder.append(", ");
            builder.append("date=").append(date);
            builder.append(", ");
            builder.append("message=").append(message);
            if (thrown != null) {
                builder.append(", ");
                builder.append("thrown=").append(thrown);
            }
            builder.append(", ");
            builder.append("logLevel=").append(logLevel);
            return builder.append("}").toString();
        }

        /**
         * Construct a new immutable {@code SimpleCrash} instance.
         * @param instance The instance to copy
         * @return A copied immutable SimpleCrash instance
         */
        public static CrashReport copyOf(CrashReport instance) {
            if (instance instanceof CrashValue) {
                return instance;
            }
            return new CrashBuilder()
                    .setMessageFormat(instance.getMessageFormat())
                    .setDate(instance.getDate())
                    .setMessage(instance.getExceptionMessage())
                    .setThrownOptional(instance.getCause())
                    .setLogLevel(instance.getLogLevel())
                    .build();
        }
    }
    private static <T> T requireNonNull(T object, String message) {
        if (object == null) throw new MissingArgumentException(message);
        return object;
    }
}
