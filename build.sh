# Builds R, puts the AARs' classes on the class path, then runs the tests.
set -e
mvn -B dependency:copy-dependencies -DincludeTypes=aar -Dmdep.prependGroupId -DoutputDirectory=target/aar
mkdir -p target/classes
res=
for a in target/aar/*.aar; do
  unzip -qo "$a" -d "${a%.aar}"
  [ -f "${a%.aar}/classes.jar" ] && unzip -qo "${a%.aar}/classes.jar" -d target/classes
  [ -d "${a%.aar}/res" ] && res="$res -S ${a%.aar}/res"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res --extra-packages android.support.v7.appcompat \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk -J target/classes
javac -d target/classes $(find target/classes -name R.java)
mvn -B test
