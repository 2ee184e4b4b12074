package app.sql;

/**
 * An SQL string plus the values bound to its placeholders.
 */
public interface SqlStatement {
  String getSql();

  void bindArgs(SqlBindTarget target);
}
