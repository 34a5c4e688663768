#!/usr/bin/env bash
# Starts the stand-ins that the module runs against, on 127.0.0.1 only, each
# skipped when it is already up:
#   - MariaDB, standing in for the SQL Server database (port 3307), started with
#     lower_case_table_names=1 and sql_mode=MSSQL; db/schema.sql is loaded anew.
# Their data and logs go to .services/, which git ignores.
set -e
cd "$(dirname "$0")/.."
run="$PWD/.services"
mkdir -p "$run"
db="mariadb --protocol=tcp -h 127.0.0.1 -P 3307 -u root"

if ! $db -e 'select 1' >/dev/null 2>&1; then
  [ -d "$run/mariadb/mysql" ] || mariadb-install-db --no-defaults --datadir="$run/mariadb" --user=root \
    --auth-root-authentication-method=normal >"$run/mariadb-install.log" 2>&1
  mariadbd --no-defaults --datadir="$run/mariadb" --user=root --bind-address=127.0.0.1 --port=3307 \
    --socket="$run/mariadb.sock" --lower-case-table-names=1 --sql-mode=MSSQL >"$run/mariadb.log" 2>&1 &
  for _ in $(seq 60); do $db -e 'select 1' >/dev/null 2>&1 && break; sleep 1; done
fi
$db <db/schema.sql
echo "services: MariaDB on 127.0.0.1:3307"
