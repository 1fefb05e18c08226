#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# has copied every AAR into target/aars/{main,test}/*.aar.
#  1. puts each AAR's classes.jar (+ libs/*.jar) on the classpath by unzipping into
#     target/classes (main AARs) or target/test-classes (test-only AARs, e.g. androidx.test:monitor)
#  2. rewrites AAR res/ for aapt v1 (aapt1-compat.pl), compiles app res + all AAR res with aapt v1 into
#     the app's R.java + a binary resource apk (app.ap_), and writes a small R per library package
#  3. writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail
B=${1:?usage: android-res.sh <project.build.directory> <project.basedir>}
BASE=${2:?}
SRC=$BASE/src/main
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

GEN=$B/generated-sources/aapt
TRES=$B/generated-test-resources/robolectric
AP=$B/android/app.ap_
rm -rf "$GEN" "$TRES" "$B/android"
shopt -s nullglob
mkdir -p "$GEN" "$TRES/com/android/tools" "$B/android" "$B/classes" "$B/test-classes"

unpack_classes() { # <aar dir> <dest>
  local d=$1 dest=$2 j
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
}

# AAR res/ is written for aapt2: drop API>=30 dirs and rewrite the aapt2-only constructs (aapt1-compat.pl)
fix_res() {
  [ -d "$1/res" ] || return 0
  # framework-res.apk is API 29: resource dirs for API >= 30 reference unknown android: resources
  # (e.g. material's values-v31 uses @android:color/system_neutral1_1000); drop them, the
  # unqualified defaults are used instead
  find "$1/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
  perl "$(dirname "$0")/aapt1-compat.pl" "$1/res"
}

# unzip the AARs (cached: re-unzipped only when the .aar's checksum changes)
for aar in "$B"/aars/*/*.aar; do
  d=${aar%.aar}; sum=$(cksum < "$aar")
  if [ "$(cat "$d/.stamp" 2>/dev/null)" != "$sum" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    fix_res "$d"; echo "$sum" > "$d/.stamp"
  fi
done

RES=(-S "$SRC/res")
PKGS=()
for aar in "$B"/aars/main/*.aar; do   # only AARs of the current resolution (see maven-clean-plugin in pom)
  d=${aar%.aar}
  unpack_classes "$d" "$B/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')")
  fi
done
if [ -d "$B/aars/test" ]; then
  for aar in "$B"/aars/test/*.aar; do unpack_classes "${aar%.aar}" "$B/test-classes"; done
fi
APP_PKG=$(tr '\n' ' ' < "$SRC/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: -)

ASSETS=()
[ -d "$SRC/assets" ] && ASSETS=(-A "$SRC/assets")


aapt package -f -m --auto-add-overlay \
  -M "$SRC/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${RES[@]}" "${ASSETS[@]}" \
  -J "$GEN" \
  -F "$AP"


# Library R classes. `aapt --extra-packages a:b:...` would write a full copy of R.java (2 MB, ~7000 fields) per
# library package: 55 copies = 125 MB of source and ~25 s of javac. Instead the app's R keeps every field and
# each library R$type just extends it: library bytecode does getstatic androidx/core/R$attr.x, and JVM field
# resolution searches superclasses, so the inherited field is found (javac resolves it the same way).
APP_R="$GEN/${APP_PKG//.//}/R.java"
perl -0pi -e 's{/\*\*.*?\*/\s*}{}gs; s{public static final class (\w+) \{}{public static class $1 \{}g' "$APP_R"
TYPES=$(sed -n 's/^ *public static class \([a-z_]*\) {/\1/p' "$APP_R")
for pkg in ${EXTRA//:/ }; do
  out="$GEN/${pkg//.//}/R.java"; mkdir -p "$(dirname "$out")"
  { echo "package $pkg;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $APP_PKG.R.$t {}"; done
    echo "}"; } > "$out"
done

cat > "$TRES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$SRC/AndroidManifest.xml
android_resource_apk=$AP
android_custom_package=$APP_PKG
PROPS
echo "aapt: $(( ${#RES[@]} / 2 )) res dirs, $(echo "$EXTRA" | tr ':' '\n' | wc -l) extra R packages -> $AP"
