#!/usr/bin/env bash
# Builds the app and runs its tests from a clean checkout: installs Debian's aapt and the API 29
# framework-res (for the resource step) where missing, then runs Maven.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null \
   || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update && apt-get install -y aapt android-framework-res unzip
fi
exec mvn -B test "$@"
