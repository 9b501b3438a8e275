/*
 * Collects crash reports into a concurrent map keyed by message format, so repeats of one format
 * share a single stored entry with a count. The first report of a format is sanitized when it is
 * stored. flush drains every entry, turns each into a record using the batch metadata, and sends
 * them all in one sender call.
 */
package com.ui.analytics.batch;

import com.ui.sanitizer.CrashSanitizer;
import com.ui.sanitizer.SanitizerConfig;
import com.ui.analytics.AnalyticsEnvironment;
import com.ui.analytics.Object.Object.ReportSender;
import com.ui.analytics.Object.Object.http.HttpReportSender;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CrashBatch implements Batch<CrashReport> {
    final static Logger logger = LoggerFactory.getLogger(CrashBatch.class);

    private final CrashMeta metadata;
    private final ReportSender transport;
    private final CrashSanitizer sanitizer;
    /**
     * One entry per distinct message format; only drainCrashes removes entries.
     */
    private final ConcurrentHashMap<String, StoredCrash> pendingCrashes;

    private CrashBatch(CrashMeta meta, ReportSender transport, CrashSanitizer sanitizer) {
        this.metadata = meta;
        this.transport = transport;
        pendingCrashes = new ConcurrentHashMap<>();
        this.sanitizer = sanitizer;
    }

    CrashBatch(CrashMeta meta, ReportSender transport) {
        this(meta, transport, new CrashSanitizer(SanitizerConfig.DEFAULT));
    }

    public CrashBatch(CrashMeta meta, AnalyticsEnvironment env, CrashSanitizer sanitizer) {
        this(meta, new HttpReportSender(env), sanitizer);
    }

    @Override
    public boolean contains(CrashReport crash) {
        return pendingCrashes.containsKey(crash.getMessageFormat());
    }

    public boolean isEmpty() {
        return pendingCrashes.isEmpty();
    }

    @Override
    public int size() {
        return pendingCrashes.size();
    }

    @Override
    public boolean add(CrashReport crash) {
        // compute runs atomically per key, so concurrent adds of the same format either create the
        // sanitized entry once or increment the existing one.
        StoredCrash pendingCrash = pendingCrashes.compute(
                crash.getMessageFormat(),
                (key, value) -> value == null ? crash.toStoredCrash(sanitizer) : value.incrementCount()
        );
        // Reports isCountOne on the entry left after this update.
        return pendingCrash.isCountOne();
    }

    @Override
    public synchronized void flush() {
        if (pendingCrashes.isEmpty()){
            logger.debug("Flush called when crash batch is empty");
            return;
        }
        List<RecordBuilder> ready = drainCrashes();
        logger.debug("Flushing crashes of size {}", ready.size());
        transport.sendCrashReports(ready);
    }

    private List<RecordBuilder> drainCrashes(){
        return pendingCrashes
                .keySet()
                .stream()
                .map(pendingCrashes::remove)
                .map(crash -> crash.toRecord(metadata))
                .collect(Collectors.toList());
    }

    @Override
    protected void finalize() {
        // Sends any still-pending crashes when the batch is finalized.
        flush();
    }
}
