#!/usr/bin/env bash
# Starts the app under Robolectric (its host here): the backend stand-in on this machine, the
# Application (com.example.mysleep.App, as the manifest names it) and the launcher activity
# (ui.SplashActivity), for a first launch, a returning unpaid user and a notification tap; it prints
# the screen that each one reaches. It runs the start test (src/test/java/com/example/mysleep/AppStartTest.kt).
set -euo pipefail
cd "$(dirname "$0")/.."
export JAVA_HOME=${JAVA_HOME:-$(ls -d /usr/lib/jvm/temurin-25* | head -1)}
export PATH=$JAVA_HOME/bin:$PATH
log=$(mktemp)
if mvn -B test -Dtest=AppStartTest -Dsurefire.failIfNoSpecifiedTests=false >"$log" 2>&1; then status=0; else status=$?; fi
grep '^start: ' "$log" || true
grep -E 'Tests run:.*AppStartTest|FAILURE' "$log" | head -5 || true
rm -f "$log"
exit $status
