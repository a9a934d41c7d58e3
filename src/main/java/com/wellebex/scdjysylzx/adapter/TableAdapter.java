/*
 * Describes a table to its view through row and column counts, column titles, cell values,
 * per-cell enabled state, and row and column highlight values.
 */
package com.wellebex.scdjysylzx.adapter;

public interface TableAdapter {
   int getRows();
   int getColumns();
   CharSequence getTitle(int column);
   CharSequence getValue(int row, int column);
   boolean isCellEnable(int row, int column);
   int getRowHighlight(int row);
   int getColumnHighlight(int column);
}
