#!/usr/bin/env bash
# Usage: bash stubs/with-backend.sh CMD...
# Runs CMD with the backend stand-in listening on 127.0.0.1:80 and :443.
# Starts the stand-in only if nothing answers on port 80 yet, and stops only
# the one it started. Ports 80/443 need root. Exits with CMD's status.
set -u
HERE="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
ROOT="$(dirname "$HERE")"
RUN="$HERE/run"

if [ "$#" -eq 0 ]; then
  echo "usage: bash stubs/with-backend.sh CMD..." >&2
  exit 2
fi

answers() { (exec 3<>/dev/tcp/127.0.0.1/80) 2>/dev/null; }

PID=""
stop_backend() {
  if [ -n "$PID" ] && kill -0 "$PID" 2>/dev/null; then
    kill -TERM "$PID" 2>/dev/null
    for _ in $(seq 1 50); do kill -0 "$PID" 2>/dev/null || break; sleep 0.1; done
    kill -0 "$PID" 2>/dev/null && kill -KILL "$PID" 2>/dev/null
    wait "$PID" 2>/dev/null
  fi
  PID=""
}
trap stop_backend EXIT
trap 'exit 130' INT
trap 'exit 143' TERM

if ! answers; then
  mkdir -p "$RUN"
  rm -f "$RUN/ready"
  (cd "$ROOT" && exec python3 "$HERE/backend.py") >>"$RUN/backend.out" 2>&1 &
  PID=$!
  for _ in $(seq 1 300); do
    [ -f "$RUN/ready" ] && [ -f "$RUN/truststore.p12" ] && break
    kill -0 "$PID" 2>/dev/null || break
    sleep 0.1
  done
  if ! [ -f "$RUN/ready" ] || ! [ -f "$RUN/truststore.p12" ]; then
    echo "with-backend: the backend stand-in did not start (see $RUN/backend.out)" >&2
    exit 1
  fi
fi

"$@"
STATUS=$?
stop_backend
exit "$STATUS"
