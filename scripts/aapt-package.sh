#!/usr/bin/env bash
# Compiles app + library resources with Debian's aapt (v1) into a resource APK, generates
# R.java for the app package, the project's other R packages and every AAR package, and
# writes the Robolectric test_config.properties that points at the APK.
# Usage: aapt-package.sh <basedir> <builddir>
set -euo pipefail
BASEDIR=$1
OUT=$2
AARS=$OUT/aars
GEN=$OUT/generated-sources/r
APK=$OUT/resources.ap_
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# packages whose R class is hand-written in the source tree (never generate them)
SKIP_R_PACKAGES="androidx.lifecycle.runtime androidx.lifecycle.viewmodel.savedstate"
# the project's own R packages besides the manifest package, and the TUIKit chat R its stand-in serves
PROJECT_R_PACKAGES="com.bm.ltlq.revision com.taltarex com.rennolix.xun com.company.cloud com.company.office
  com.company.workbench com.lib.base com.lib.umeng com.bm.common.ui com.bm.tencent.meeting com.renvazo com.tencent.qcloud.tuikit.tuichat"

command -v aapt >/dev/null || { echo "aapt not installed (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK" >&2; exit 1; }

rm -rf "$GEN" "$APK" "$AARS"; mkdir -p "$GEN" "$AARS"

# explode every AAR copied by maven-dependency-plugin (copy-dependencies, useRepositoryLayout)
(cd "$OUT/aar-files" && find . -name '*.aar') | while IFS= read -r f; do
  d="$AARS/${f%.aar}"; mkdir -p "$d"
  (cd "$d" && jar xf "$OUT/aar-files/$f")
done

res_dirs=("$BASEDIR/src/main/res")
for d in "$BASEDIR"/stubs/*/res; do [ -d "$d" ] && res_dirs+=("$d"); done
pkgs=($PROJECT_R_PACKAGES)
while IFS= read -r mf; do
  dir=$(dirname "$mf")
  pkg=$(tr '\n' ' ' < "$mf" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=("$dir/res")
  fi
  case " $SKIP_R_PACKAGES " in *" $pkg "*) ;; *) [ -n "$pkg" ] && pkgs+=("$pkg");; esac
done < <(find "$AARS" -name AndroidManifest.xml | sort)
# aapt v1 fixes (id tags, attrs defined twice)
rm -rf "$OUT/res-prep"
res_args=()
while IFS= read -r d; do res_args+=(-S "$d"); done < <(java "$(dirname "$0")/ResPrep.java" "$OUT/res-prep" "${res_dirs[@]}")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" \
  -A "$BASEDIR/src/main/assets" \
  -J "$GEN" \
  --extra-packages "$extra" \
  -F "$APK"

# Robolectric reads this from the test classpath (binary resources mode)
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_merged_assets=$BASEDIR/src/main/assets
android_resource_apk=$APK
android_custom_package=com.caldalia.zhonghuei
PROPS
echo "R classes: $(find "$GEN" -name R.java | wc -l), resource apk: $(stat -c %s "$APK") bytes"
