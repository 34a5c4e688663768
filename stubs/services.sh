#!/usr/bin/env bash
# Starts the stand-ins that the module runs against, on 127.0.0.1 only, each
# skipped when it is already up:
#   - MariaDB, standing in for the SQL Server database (port 3307), started with
#     lower_case_table_names=1 and sql_mode=MSSQL; db/schema.sql is loaded anew.
#   - GreenMail, standing in for the SMTP server (SMTP 3025, POP3 3110, its API 8080).
#   - stubs/ProjectPage.java, standing in for the web site's project detail page (8089).
# Their data and logs go to .services/, which git ignores.
set -e
cd "$(dirname "$0")/.."
run="$PWD/.services"
mkdir -p "$run"
db="mariadb --protocol=tcp -h 127.0.0.1 -P 3307 -u root"
up() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }
await() { for _ in $(seq 90); do up "$1" && return; sleep 1; done; echo "services: nothing on port $1" >&2; exit 1; }

if ! $db -e 'select 1' >/dev/null 2>&1; then
  [ -d "$run/mariadb/mysql" ] || mariadb-install-db --no-defaults --datadir="$run/mariadb" --user=root \
    --auth-root-authentication-method=normal >"$run/mariadb-install.log" 2>&1
  mariadbd --no-defaults --datadir="$run/mariadb" --user=root --bind-address=127.0.0.1 --port=3307 \
    --socket="$run/mariadb.sock" --lower-case-table-names=1 --sql-mode=MSSQL >"$run/mariadb.log" 2>&1 &
  for _ in $(seq 60); do $db -e 'select 1' >/dev/null 2>&1 && break; sleep 1; done
fi
$db <db/schema.sql

if ! up 3025; then
  jar="$run/greenmail-standalone-2.1.8.jar"
  [ -f "$jar" ] || mvn -B -q dependency:copy -Dartifact=com.icegreen:greenmail-standalone:2.1.8 -DoutputDirectory="$run"
  java -Dgreenmail.setup.test.smtp -Dgreenmail.setup.test.pop3 -Dgreenmail.hostname=127.0.0.1 \
    -Dgreenmail.auth.disabled -jar "$jar" >"$run/greenmail.log" 2>&1 &
fi

if ! up 8089; then
  mvn -B -q compile dependency:build-classpath -Dmdep.outputFile="$run/classpath"
  java -cp "target/classes:$(cat "$run/classpath")" stubs/ProjectPage.java >"$run/page.log" 2>&1 &
fi
await 3025; await 3110; await 8089
echo "services: MariaDB on 127.0.0.1:3307, GreenMail SMTP 3025 and POP3 3110, project page on 8089"
