#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar and puts their classes on the class path.
set -e
cd "$(dirname "$0")/.."
for aar in target/aar/*.aar; do
    [ -f "$aar" ] || continue
    dir="${aar%.aar}"
    rm -rf "$dir"
    mkdir -p "$dir" target/classes
    unzip -qq -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qq -o "$dir/classes.jar" -d target/classes
    fi
done
