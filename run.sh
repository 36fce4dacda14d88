#!/bin/sh
# Starts the app in its host, Robolectric: launches MainActivity, prints the texts of the screen it lands on
# (or of the route named by the argument) and writes a screenshot under target/.
# Routes: permissions main capture-start caption-language translation-language settings ui-language paywall captioning
set -e
cd "$(dirname "$0")"
[ -d build/generated/r ] || ./build.sh
python3 tools/prepare.py >/dev/null
mvn -B -q -Dstyle.color=never -Prun test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false -Dapp.route="${1:-}" \
    -DtrimStackTrace=false -Dsurefire.useFile=false 2>&1 \
    | sed "s/\x1b\?\[[0-9;]*m//g" | grep -v "^\[" || true
ls target/screen-"${1:-start}".png
