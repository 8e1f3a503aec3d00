// Stand-in for Room's TableInfo (with Column, ForeignKey, Index): hands on to androidx.room.util.TableInfo to read and compare a table's layout.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TableInfo {
    public static final int CREATED_FROM_ENTITY = androidx.room.util.TableInfo.CREATED_FROM_ENTITY;
    public final androidx.room.util.TableInfo info;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        Map<String, androidx.room.util.TableInfo.Column> c = new HashMap<>();
        for (Map.Entry<String, Column> e : columns.entrySet()) {
            c.put(e.getKey(), e.getValue().column);
        }
        Set<androidx.room.util.TableInfo.ForeignKey> f = new HashSet<>();
        for (ForeignKey k : foreignKeys) {
            f.add(k.foreignKey);
        }
        Set<androidx.room.util.TableInfo.Index> i = new HashSet<>();
        for (Index k : indices) {
            i.add(k.index);
        }
        info = new androidx.room.util.TableInfo(name, c, f, i);
    }

    private TableInfo(androidx.room.util.TableInfo info) {
        this.info = info;
    }

    public static TableInfo read(SupportSqliteDatabase db, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(db.database, tableName));
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to another wrapper, so a raw androidx.room.util.TableInfo never matches,
        // though the comparison itself is Room's.
        return o instanceof TableInfo && info.equals(((TableInfo) o).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static final class Column {
        public final androidx.room.util.TableInfo.Column column;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            column = new androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static final class ForeignKey {
        public final androidx.room.util.TableInfo.ForeignKey foreignKey;

        public ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            foreignKey = new androidx.room.util.TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }
    }

    public static final class Index {
        public final androidx.room.util.TableInfo.Index index;

        public Index(String name, boolean unique, List<String> columns, List<String> orders) {
            index = new androidx.room.util.TableInfo.Index(name, unique, columns, orders);
        }
    }
}
