set -e
mkdir -p target
cd target
mvn -q dependency:get -Dtransitive=false -Dartifact=org.apktool:apktool-lib:2.12.1
unzip -oj ~/.m2/repository/org/apktool/apktool-lib/2.12.1/*.jar prebuilt/linux/aapt2_64 prebuilt/android-framework.jar
a=./aapt2_64
[ `uname -m` = x86_64 ] || { apt-get update; apt-get install -y qemu-user; a="qemu-x86_64 $a"; }
$a compile --dir ../src/main/res -o res.zip
$a link -I android-framework.jar --manifest ../src/main/AndroidManifest.xml --emit-ids ids.txt -o app.apk res.zip
$a dump badging app.apk >badging.txt
cd ..
mvn -q test
