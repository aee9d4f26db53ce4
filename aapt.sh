#!/usr/bin/env bash
# generate-sources step (run by exec-maven-plugin). Input: target/aar.classpath from dependency:build-classpath.
# Output: library classes in target/classes, target/resources.ap_, R.java in target/generated-sources/r,
#         com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
cd "$(dirname "$0")"; B=$PWD; T=$B/target
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MAN=src/main/AndroidManifest.xml
STAMP=$T/resources.ap_
COMMITTED=$(find src/main/java -name R.java)
if [ -f "$STAMP" ] && [ -f $T/test-classes/com/android/tools/test_config.properties ] && [ -z "$( \
     find src/main/res src/main/assets stubs/*/res stubs/*/assets $MAN $COMMITTED aapt.sh $T/aar.classpath -newer "$STAMP" 2>/dev/null)" ]; then
  echo "aapt.sh: up to date"; exit 0
fi
rm -rf $T/generated-sources/r $T/assets $T/public-res $T/movetype $T/aar && mkdir -p $T/aar $T/classes $T/generated-sources/r $T/assets $T/public-res/values
for a in $(tr ':' ' ' < $T/aar.classpath); do unzip -qo "$a" -d "$T/aar/$(basename "$a" .aar)"; done
# AAPT2-only syntax in AAR res -> aapt1: <id name=../> shorthand; format= on android: attrs inside
# declare-styleable; forward references to ids declared later in the same layout (@id -> @+id)
find $T/aar/*/res -path '*/values*/*.xml' -exec sed -i -E 's#<id name=#<item type="id" name=#g;
  s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g; s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
find $T/aar/*/res \( -path '*/layout*/*.xml' -o -path '*/xml*/*.xml' \) -exec sed -i 's#"@id/#"@+id/#g' {} +
# 2. AAR classes (+ libs/*.jar) into target/classes: javac and surefire both have it on the classpath
SUPPORT='android/support/(annotation|design|v4/(view|widget|content)|v7)/'; JETIFY=()
for j in $T/aar/*/classes.jar $T/aar/*/libs/*.jar; do [ -f "$j" ] || continue
  { unzip -qo "$j" -d $T/classes -x 'META-INF/*' || [ $? = 11 ]; }
  [ "$(unzip -p "$j" | grep -acE "$SUPPORT")" = 0 ] || JETIFY+=("$j")
done
# SmartRefreshLayout 2.x on Central is compiled against the support library (Gradle users rely on Jetifier):
# rewrite those class references to androidx with ASM (taken from Robolectric's deps, see pom)
mkdir -p $T/jetify
if [ ${#JETIFY[@]} -gt 0 ]; then
  cat > $T/jetify/Jetify.java <<'JAVA'
import java.nio.file.*; import java.util.*; import java.util.zip.*; import org.objectweb.asm.*; import org.objectweb.asm.commons.*;
public class Jetify { public static void main(String[] a) throws Exception {
  String[] m = { "android/support/annotation/", "androidx/annotation/",
    "android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout",
    "android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout",
    "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
    "android/support/v4/view/animation/", "androidx/interpolator/view/animation/",
    "android/support/v4/view/", "androidx/core/view/", "android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView",
    "android/support/v4/content/", "androidx/core/content/", "android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView" };
  Remapper r = new Remapper() { @Override public String map(String n) {
    for (int i = 0; i < m.length; i += 2) if (n.startsWith(m[i])) return m[i + 1] + n.substring(m[i].length()); return n; } };
  for (int i = 1; i < a.length; i++) try (ZipFile z = new ZipFile(a[i])) {
    for (ZipEntry e : Collections.list(z.entries())) { if (!e.getName().endsWith(".class")) continue;
      ClassWriter w = new ClassWriter(0); new ClassReader(z.getInputStream(e).readAllBytes()).accept(new ClassRemapper(w, r), 0);
      Files.write(Paths.get(a[0], e.getName()), w.toByteArray()); } } } }
JAVA
  java -cp "$(cat $T/asm.classpath)" $T/jetify/Jetify.java $T/classes "${JETIFY[@]}"
fi
# resource dirs: app first (wins), then every AAR that has res; packages that need an R class
APP=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $MAN | head -1)
RES=(-S src/main/res); PKGS=("$APP")
# stand-ins in stubs/: their res (banner's R.drawable.no_banner) and assets (wheelpicker's address data)
[ -d stubs/banner/res ] && RES+=(-S stubs/banner/res) && PKGS+=(com.youth.banner)
for a in stubs/*/assets; do [ -d "$a" ] && cp -r "$a/." $T/assets/; done
for d in $T/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
  [ -d "$d/assets" ] && cp -r "$d/assets/." $T/assets/
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
AAPT=(aapt package -f --auto-add-overlay -M $MAN -I "$FW" -A $T/assets)
# 3a. committed R.java files -> public.xml, so aapt assigns exactly those ids (only for resources that exist)
if [ -n "$COMMITTED" ]; then
  "${AAPT[@]}" "${RES[@]}" -F $T/pass1.ap_                     # pass 1: real names (R uses _ for . and -)
  aapt dump resources $T/pass1.ap_ | sed -n 's/^ *spec resource 0x[0-9a-f]* [^:]*:\([^/]*\)\/\([^:]*\):.*/\1 \2/p' > $T/pass1.names
  awk '/class [A-Za-z_]+/ { for (i=1;i<=NF;i++) if ($i=="class") t=$(i+1); sub(/[^A-Za-z_].*/,"",t) }
       t!="styleable" && /static (final )?int [A-Za-z0-9_]+ *= *(0x)?[0-9a-fA-F]+ *;/ {
         l=$0; sub(/.*int /,"",l); n=l; sub(/ *=.*/,"",n); v=l; sub(/.*= */,"",v); sub(/ *;.*/,"",v)
         if (v ~ /^0x/) { v=tolower(substr(v,3)); while (length(v)<8) v="0" v } else v=sprintf("%08x", v)
         print t, n, v }' $COMMITTED | grep -v '^anim ' > $T/committed.ids
  # aapt1 insists that type 01 is attr (or empty). AAPT2 ids have anim=01, attr=03: anim is not pinned (no Java
  # code reads R.anim), attr stays at 03, types without pins get fresh ids (so that slot 01 stays empty);
  # pad types that have too few entries for their pinned ids.
  awk -v mv=$T/movetype 'function hex(s, i, n) { n = 0; for (i = 1; i <= length(s); i++) n = n * 16 + index("0123456789abcdef", substr(s, i, 1)) - 1; return n }
    NR == FNR { k = $2; gsub(/[.:-]/, "_", k); real[$1 " " k] = $2; if (!cnt[$1]++) first[$1] = $2; next }
    !(($1 " " $2) in real) { miss++; next }
    !seen[$1 " " $2]++ { t = $1; if (!(t in T)) T[t] = hex(substr($3, 3, 2)); if (T[t] > max) max = T[t]
      np++; pt[np] = t; pn[np] = real[t " " $2]; pi[np] = hex(substr($3, 5, 4)); if (pi[np] >= need[t]) need[t] = pi[np] + 1 }
    END { if (!("attr" in T)) T["attr"] = 1
      for (t in cnt) if (t != "attr" && (!(t in T) || T[t] == 1)) { if (T[t] == 1) printf "0x%02x\n", max + 1 > mv
        T[t] = ++max; if (!need[t]) { np++; pt[np] = t; pn[np] = first[t]; pi[np] = 0 } }
      print "<resources>"
      for (i = 1; i <= np; i++) { printf "  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x%04x\"/>\n", pt[i], pn[i], T[pt[i]], pi[i]
        if (pt[i] == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", pn[i] }
      for (t in need) for (i = cnt[t]; i < need[t]; i++) printf "  <item type=\"%s\" name=\"zz_pad_%d\" format=\"integer\">0</item>\n", t, i
      print "</resources>"; printf "aapt.sh: %d committed ids pinned, %d not in res\n", np, miss > "/dev/stderr" }' \
    $T/pass1.names $T/committed.ids > $T/public-res/values/public.xml
  RES=(-S $T/public-res "${RES[@]}")
fi
# 3b. real aapt run. Only one full R (moved to package r_all, classes made non-final); every package gets
# a stub R whose nested classes extend it (the JVM resolves static fields through superclasses): javac
# compiles one big R instead of ~45. Packages with a committed R.java in src/main/java are skipped.
rm -rf $T/r-all && mkdir $T/r-all && "${AAPT[@]}" "${RES[@]}" -m -J $T/r-all -F $T/resources.ap_
mkdir -p $T/generated-sources/r/r_all
sed -e "s/^package $APP;/package r_all;/" -e 's/public static final class/public static class/' \
  $T/r-all/${APP//.//}/R.java > $T/generated-sources/r/r_all/R.java
TYPES=$(sed -n 's/^ *public static class \([a-z]*\) {.*/\1/p' $T/generated-sources/r/r_all/R.java)
N=0; for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  f=${p//.//}/R.java; [ -f src/main/java/$f ] && continue; mkdir -p $(dirname $T/generated-sources/r/$f); N=$((N+1))
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do echo "    public static final class $t extends r_all.R.$t { private $t() {} }"; done; echo "}"; } > $T/generated-sources/r/$f
done
# 4. Robolectric: use the aapt output (binary resources mode)
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/$MAN
android_merged_assets=$T/assets
android_custom_package=$APP
EOF
echo "aapt.sh: $(( ${#RES[@]} / 2 )) res dirs, $N stub R classes"
