#!/usr/bin/env bash
# Stand-in for the app's backend REST API, for runs and tests on this machine only.
# Compiles stubs/java into target/stubs and serves /v2/main/... and /v2/{countryCode}/... on
# http://127.0.0.1:${1:-8080} from memory, seeded from stubs/data. Usage: stubs/run.sh [port]
set -euo pipefail
HERE=$(cd "$(dirname "$0")" && pwd)
ROOT=$(dirname "$HERE")
PORT=${1:-8080}
GSON=~/.m2/repository/com/google/code/gson/gson/2.8.6/gson-2.8.6.jar
[ -f "$GSON" ] || mvn -q dependency:get -Dartifact=com.google.code.gson:gson:2.8.6
OUT=$ROOT/target/stubs
mkdir -p "$OUT"
javac --release 11 -encoding UTF-8 -nowarn -cp "$GSON" -d "$OUT" $(find "$HERE/java" -name '*.java')
exec java -cp "$OUT:$GSON" -Dstubs.data="$HERE/data" com.calbevio.stub.StubServer "$PORT"
