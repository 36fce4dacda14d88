#!/usr/bin/env bash
# Builds the app and runs its tests: Debian's aapt and framework resources if missing, then
# tools/prepare.py (libraries, R, resource APK, Robolectric config), then mvn verify.
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
python3 tools/prepare.py
repo=()
[ -n "${MAVEN_REPO_LOCAL:-}" ] && repo=(-Dmaven.repo.local="$MAVEN_REPO_LOCAL")
mvn -B "${repo[@]}" verify "$@"
