#!/usr/bin/env bash
# Unpacks the AARs Maven copied, puts their classes on the class path and runs Debian's aapt over the app's and
# the AARs' resources: R classes, a resource apk and Robolectric's test_config.properties.
set -euo pipefail
PKG="$1"
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar/unpacked" "$T/generated-sources/r"
mkdir -p "$T/aar/unpacked" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
RES_ARGS=()
PKGS=()
unpack() { # aar, classes dir
  local aar="$1" out="$T/aar/unpacked/$(basename "$1" .aar)"
  mkdir -p "$out"
  unzip -qo "$aar" -d "$out"
  [ -f "$out/classes.jar" ] && unzip -qo "$out/classes.jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true
  for jar in "$out"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true; done
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
    # aapt 1 can't read three newer forms; fix the unpacked copies.
    find "$out/res" -name '*.xml' -exec sed -i -E \
      -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|(<attr) format="[^"]*" (name="android:[^"]*")|\1 \2|g' \
      -e 's|(<attr name="android:[^"]*") format="[^"]*"|\1|g' \
      -e 's/ format="(enum|flags)"//g' {} +
    find "$out/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    RES_ARGS+=(-S "$out/res")
    local p
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
  return 0
}
for aar in "$T"/aar/main/*.aar; do [ -f "$aar" ] && unpack "$aar" "$T/classes"; done
for aar in "$T"/aar/test/*.aar; do [ -f "$aar" ] && [ ! -f "$T/aar/main/$(basename "$aar")" ] && unpack "$aar" "$T/test-classes"; done
# com.androidnetworking: the networking library stand-in (stubs/) reads its R from the app resources.
EXTRA=$(printf '%s\n' "${PKGS[@]}" com.androidnetworking | sort -u | grep -vx "$PKG" | paste -sd: -)
# Assets: a copy of src/main/assets plus the prepackaged Room databases, each database/<name>.db built
# from the plain SQL of src/main/db/<name>.sql with python3's sqlite3; migration_*.sql scripts are
# copied as they are. aapt stores the .db files uncompressed (-0 db).
ASSETS="$T/generated-assets"
rm -rf "$ASSETS"
mkdir -p "$ASSETS/database"
[ -d src/main/assets ] && cp -R src/main/assets/. "$ASSETS/"
for sql in src/main/db/*.sql; do
  [ -f "$sql" ] || continue
  name=$(basename "$sql" .sql)
  case "$name" in
    migration_*) cp "$sql" "$ASSETS/database/$name.sql" ;;
    *) rm -f "$ASSETS/database/$name.db"
       python3 - "$sql" "$ASSETS/database/$name.db" <<'PY'
import sqlite3, sys
con = sqlite3.connect(sys.argv[2])
with open(sys.argv[1], encoding="utf-8") as f:
    con.executescript(f.read())
con.close()
PY
       ;;
  esac
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" -A "$ASSETS" -0 db \
  -I "$FRAMEWORK" --custom-package "$PKG" --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=$PKG
PROPS
