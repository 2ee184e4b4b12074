/*
 * Contract for a statement's SQL text and for binding its arguments onto a program.
 */
package app.sql;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SqlStatement {
  String getSql();

  void bindArgs(SupportSQLiteProgram target);
}
