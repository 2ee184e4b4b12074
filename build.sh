#!/usr/bin/env bash
# Builds the app and runs Maven (by default `test`): fetches the AARs that the pom names, merges
# their classes, links the resources with aapt and lays out the sources that are in the build
# (tools/prepare.py), then runs Maven with the arguments given.
set -euo pipefail
cd "$(dirname "$0")"
# An AAR that the pom no longer names (a version changed) must not stay among those merged.
rm -rf target/aar/files
mvn -B -q dependency:copy@aars
python3 tools/prepare.py
# Compiled classes of files that have since left the build must not stay on the class path.
rm -rf target/classes target/test-classes
if [ $# -eq 0 ]; then set -- test; fi
mvn -B "$@"
