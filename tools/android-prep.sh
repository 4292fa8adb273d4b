#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources). Inputs: the AAR files that
# maven-dependency-plugin:copy-dependencies put in target/aar-files/{main,test}.
#  1. unzip every AAR to target/aar/{main,test}/<group.artifact-version>/
#  2. classes.jar + libs/*.jar of main AARs -> target/classes (compile + test class path),
#     of test-only AARs (e.g. androidx.test:monitor from Robolectric) -> target/test-classes
#  3. aapt2: R.java for the app package and every AAR package, and the resource apk Robolectric loads
#     (the library res patches below were written for aapt v1, which linked them before).
# (adapted from ../shared/recipe/tools/android-prep.sh)
set -euo pipefail
BASEDIR=$1 TARGET=$2 GEN_DIR=$3 RES_APK=$4 FRAMEWORK=$5
# R goes in the package that the sources import it from
R_PACKAGE=$(grep -rhoE '^import [a-z0-9_.]+\.R;' "$BASEDIR/src/main/java" | sort | uniq -c | sort -rn | head -1 | sed -E 's/.*import ([a-z0-9_.]+)\.R;/\1/')
AAPT2=${AAPT2:-aapt2}
for t in "$AAPT2" unzip; do command -v "$t" >/dev/null || { echo "$t not found: apt-get install aapt android-framework-res unzip (see .ci/run)" >&2; exit 1; }; done
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }

# ---- 1 + 2: AARs ----
rm -rf "$TARGET/aar"
for scope in main test; do
  out="$TARGET/classes"; [ $scope = test ] && out="$TARGET/test-classes"
  mkdir -p "$out" "$TARGET/aar/$scope"
  for f in "$TARGET/aar-files/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d="$TARGET/aar/$scope/$(basename "$f" .aar)"
    unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$out"
    done
  done
  rm -f "$out/META-INF/MANIFEST.MF"
done

# ---- 3: aapt ----
STAGE="$TARGET/aapt-res"        # patched copies of the library res dirs
rm -rf "$GEN_DIR" "$STAGE"; mkdir -p "$GEN_DIR" "$STAGE/_shim/values"
# shim attrs: framework attrs newer than API 29 (aapt links against Debian's API 29 framework-res)
cat > "$STAGE/_shim/values/shim_attrs.xml" <<'XML'
<resources>
    <attr name="android_lStar" format="float"/>
</resources>
XML

RES_ARGS=(-S "$BASEDIR/src/main/res")
PKGS=()
for lib in "$TARGET/aar/main"/*/; do
  lib=${lib%/}; name=$(basename "$lib")
  [ -f "$lib/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then
    cp -r "$lib/res" "$STAGE/$name"
    RES_ARGS+=(-S "$STAGE/$name")
  fi
done
RES_ARGS+=(-S "$STAGE/_shim")

# --- library res fixes for aapt v1 ---
# resource dirs qualified for API 30+ (-v30 .. -v39) reference framework resources that API 29's
# framework-res lacks (android:lStar, @android:color/system_neutral1_600, ...): drop them
find "$STAGE" -mindepth 2 -maxdepth 2 -type d -regex '.*-v3[0-9]\(-.*\)?$' -exec rm -rf {} +
# aapt2 accepts forward references @id/x to an id declared later by @+id/x; aapt v1 does not unless the
# id is declared: declare every @+id of the app and the libraries as <item type="id">
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$BASEDIR/src/main/res" "$STAGE" --include='*.xml' | sed 's|@+id/||' | sort -u \
    | sed 's|.*|    <item type="id" name="&"/>|'
  echo '</resources>'; } > "$STAGE/_shim/values/shim_ids.xml"
# android:lStar (API 31) in <declare-styleable>: use the shim attr android_lStar, so that the R.styleable
# field keeps the name androidx.core's classes read (ColorStateListItem_android_lStar).
grep -rl 'name="android:lStar"' "$STAGE" --include='*.xml' | xargs -r sed -i 's/<attr name="android:lStar"\s*\/>/<attr name="android_lStar"\/>/g'

# aapt2-only syntax in values.xml: <id name="x"/> -> <item type="id" name="x"/>
grep -rlE '<id name=' "$STAGE" --include='*.xml' | xargs -r sed -i -E 's/<id name="([^"]+)"\s*\/>/<item type="id" name="\1"\/>/g'
# framework attr re-declared with a format inside a styleable (constraintlayout 2.1.4): drop the format
grep -rlE '<attr format="[^"]*" name="android:' "$STAGE" --include='*.xml' | xargs -r sed -i -E 's/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="\1"/g'
# <dimen> holding a fraction ("30%", material 1.12): aapt v1 wants it as an item with format="fraction"
grep -rlE '<dimen name="[^"]+">[0-9.]+%</dimen>' "$STAGE" --include='*.xml' | xargs -r sed -i -E 's|<dimen name="([^"]+)">([0-9.]+%)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g'
# <macro> (material 1.8+): aapt v1 has no macros; inline each @macro/NAME with its value, drop the definitions
MACROS="$TARGET/aapt-macros.sed"
grep -rhE '<macro name="[^"]+">[^<]*</macro>' "$STAGE" --include='*.xml' \
  | sed -E 's|.*<macro name="([^"]+)">([^<]*)</macro>.*|s#@macro/\1\\b#\2#g|' > "$MACROS" || true
if [ -s "$MACROS" ]; then
  grep -rl '@macro/' "$STAGE" --include='*.xml' | xargs -r sed -i -f "$MACROS"
  grep -rl '<macro ' "$STAGE" --include='*.xml' | xargs -r sed -i -E '/<macro name="[^"]+">[^<]*<\/macro>/d'
fi

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$R_PACKAGE" | paste -sd: -)
# the app's assets go into the apk too; the model is stored uncompressed, as AssetManager.openFd needs
ASSET_ARGS=(); [ -d "$BASEDIR/src/main/assets" ] && ASSET_ARGS=(-A "$BASEDIR/src/main/assets" -0 tflite)
# The link is aapt2's (Debian's aapt package ships it beside aapt v1): res/values/public.xml fixes the
# ids of attributes that the code reads by number (0x7f04...), and aapt v1 gives attributes no type but
# 0x7f01. Each res dir is compiled, then linked as overlays from the lowest priority up (aapt v1's -S
# order reversed: the app's own res last, so that it wins).
FLAT="$TARGET/aapt-flat"; rm -rf "$FLAT"; mkdir -p "$FLAT"
LINK_ARGS=(); n=0
for ((i=${#RES_ARGS[@]}-1; i>0; i-=2)); do
  n=$((n+1)); "$AAPT2" compile --dir "${RES_ARGS[i]}" -o "$FLAT/$n.zip"
  LINK_ARGS+=(-R "$FLAT/$n.zip")
done
set -x
"$AAPT2" link --auto-add-overlay \
  --manifest "$BASEDIR/src/main/AndroidManifest.xml" \
  "${LINK_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK" \
  --java "$GEN_DIR" \
  --custom-package "$R_PACKAGE" \
  --extra-packages "$EXTRA" \
  -o "$RES_APK"
