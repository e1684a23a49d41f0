#!/usr/bin/env bash
# Maven puts no AAR on a class path nor resolves these transitively: this fetches a flat list into target/classes,
# with R classes compiled from the AARs' R.txt (unique application-range ids).
set -e
t=target/aars
[ -f $t/done ] && exit 0
mkdir -p target/classes
n=0
for a in androidx.compose.runtime:runtime{,-annotation,-saveable,-retain}-android:1.11.4 \
  androidx.compose.ui:ui{,-geometry,-graphics,-text,-unit,-util}-android:1.11.4 \
  androidx.compose.foundation:foundation{,-layout}-android:1.11.4 \
  androidx.compose.material:material-icons-core-android:1.7.8 androidx.activity:activity{,-compose}:1.10.1 \
  androidx.core:core{,-ktx}:1.16.0 androidx.core:core-viewtree:1.0.0 \
  androidx.lifecycle:lifecycle-{runtime,viewmodel,runtime-compose,viewmodel-savedstate}-android:2.9.4 \
  androidx.savedstate:savedstate{,-compose}-android:1.3.2 androidx.customview:customview-poolingcontainer:1.0.0 \
  androidx.emoji2:emoji2:1.4.0 androidx.arch.core:core-runtime:2.2.0 androidx.test:monitor:1.8.0 \
  org.jetbrains.kotlinx:kotlinx-coroutines-{core-jvm,android}:1.9.0:jar androidx.collection:collection-jvm:1.5.0:jar \
  androidx.lifecycle:lifecycle-common-jvm:2.9.4:jar androidx.arch.core:core-common:2.2.0:jar; do
  IFS=: read g i v e <<< $a
  mvn -q dependency:copy -Dartifact=$g:$i:$v:${e:=aar} -DoutputDirectory=$t -Dmdep.stripVersion
  [ $e = jar ] && { unzip -qo $t/$i.jar -d target/classes; continue; }
  unzip -qo $t/$i.aar -d $t/$i
  unzip -qo $t/$i/classes.jar -d target/classes
  [ -s $t/$i/R.txt ] || continue
  mkdir -p $t/$i/r
  p=$(grep -o 'package="[^"]*"' $t/$i/AndroidManifest.xml | cut -d'"' -f2)
  awk -v p=$p -v n=$((n += 4096)) '$1 == "int" { c[$2] = c[$2] "public static final int " $3 "=" 2130706432 + n + NR ";" }
    END { printf "package %s;public final class R{", p; for (k in c) printf "public static final class %s{%s}", k, c[k]; print "}" }' \
    $t/$i/R.txt > $t/$i/r/R.java
done
javac -nowarn -d target/classes $t/*/r/R.java
touch $t/done
