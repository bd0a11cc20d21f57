#!/bin/sh
# Starts the stub backend (stubs/server, see BackendServer.java) on the given port, or on a free
# port when none or 0 is given, and prints its base URL. Needs a JDK and Gson 2.8.2 in the local
# Maven repository (fetched with mvn when missing).
set -e
cd "$(dirname "$0")/../.."
REPO="${M2_REPO:-$HOME/.m2/repository}"
GSON="$REPO/com/google/code/gson/gson/2.8.2/gson-2.8.2.jar"
if [ ! -f "$GSON" ]; then
  mvn -B -q dependency:get -Dartifact=com.google.code.gson:gson:2.8.2
fi
OUT=target/stub-server
rm -rf "$OUT" && mkdir -p "$OUT"
javac -nowarn -encoding UTF-8 -d "$OUT" -cp "$GSON" $(find stubs/server/src -name '*.java')
exec java -Djava.awt.headless=true -cp "$OUT:$GSON" com.solnolia.stub.server.BackendServer "${1:-0}" $2
