#!/usr/bin/env python3
"""Stands in for the analytics backend, which this project can't have: a small HTTP server on
127.0.0.1 that takes the library's gzip JSON traces (PUT /traces) and crash records
(POST /crashes) and answers from what it received.

    python3 stubs/analytics_backend.py [port]    (default 8080)
"""
import gzip
import json
import sys
import uuid
from datetime import datetime
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

REQUIRED_CRASH_FIELDS = ("app_id", "type", "date", "crash_log", "log_level")


def is_iso_8601(value):
    try:
        datetime.fromisoformat(value.replace("Z", "+00:00"))
        return True
    except (AttributeError, ValueError):
        return False


def trace_errors(trace):
    """Error 1: name missing or empty; 2: start missing or not ISO-8601; 3: duration_millis missing or negative."""
    errors = []
    if not isinstance(trace.get("name"), str) or not trace["name"]:
        errors.append(1)
    if not is_iso_8601(trace.get("start")):
        errors.append(2)
    duration = trace.get("duration_millis")
    if not isinstance(duration, int) or isinstance(duration, bool) or duration < 0:
        errors.append(3)
    return errors


def crash_status(record):
    present = all(isinstance(record.get(name), str) and record[name] for name in REQUIRED_CRASH_FIELDS)
    count = record.get("count")
    counted = isinstance(count, int) and not isinstance(count, bool) and count >= 1
    return "OK" if present and counted else "REJECTED"


class Handler(BaseHTTPRequestHandler):

    def read_json(self, expected_type):
        """The gunzipped JSON body, or None after answering 400 when it is not gzip JSON of that type."""
        try:
            body = json.loads(gzip.decompress(self.rfile.read(int(self.headers.get("Content-Length", 0)))))
        except Exception:
            body = None
        if not isinstance(body, expected_type):
            self.answer(400, {"error": "the body must be gzip JSON of a " + expected_type.__name__})
            return None
        return body

    def answer(self, status, payload):
        data = json.dumps(payload).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_PUT(self):
        if self.path != "/traces":
            return self.answer(404, {"error": "unknown path"})
        trace = self.read_json(dict)
        if trace is None:
            return
        errors = trace_errors(trace)
        print(f"trace {trace.get('name')!r}: start {trace.get('start')}, "
              f"{trace.get('duration_millis')} ms, errors {errors}", flush=True)
        self.answer(200, {"errors": errors})

    def do_POST(self):
        if self.path != "/crashes":
            return self.answer(404, {"error": "unknown path"})
        records = self.read_json(list)
        if records is None:
            return
        host, port = self.server.server_address[:2]
        replies = []
        for record in records:
            record = record if isinstance(record, dict) else {}
            status = crash_status(record)
            crash_id = uuid.uuid4().hex
            replies.append({"status": status, "id": crash_id,
                            "upload_url": f"http://{host}:{port}/uploads/{crash_id}"})
            print(f"crash {record.get('type')!r}: count {record.get('count')}, "
                  f"log level {record.get('log_level')}, {status}", flush=True)
            print("  crash log: " + str(record.get("crash_log")).replace("\n", "\n  "), flush=True)
        self.answer(200, replies)

    def log_message(self, format, *args):
        pass


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print(f"analytics backend stand-in listening on http://127.0.0.1:{port}", flush=True)
    server.serve_forever()
