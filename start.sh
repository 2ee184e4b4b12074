#!/usr/bin/env bash
# Starts the app under Robolectric (src/test/java/com/alroto/ozo/live/app/AppStart.java) with the
# back-end replacement: ./start.sh [ACTIVITY-CLASS] [KEY=VALUE ...] (extras as strings; KEY:int=, KEY:long=,
# KEY:boolean= and KEY:BEAN-CLASS={json} give other types, see README).
# Prints each screen that opens (its texts) and saves its picture in target/start/.
set -euo pipefail
cd "$(dirname "$0")"
activity="${1:-}"
extras="$(printf '%s\n' "${@:2}")"
./build.sh -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
    -Dstart.activity="$activity" -Dstart.extras="$extras" -DtrimStackTrace=false
