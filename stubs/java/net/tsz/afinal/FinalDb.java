/*
 * Stand-in for afinal's net.tsz.afinal.FinalDb: a small object store over Android's SQLite, with
 * only the members the app calls.
 *
 * Each class is kept in one table, named by its @Table or else by the class's full name, created
 * on first use and widened by the columns a later class brings (classes with the same @Table share
 * the table). A column is made for every field of the class and its superclasses, except static,
 * transient and @Transient fields. Values are read through the field's getter and written through
 * its setter where the class has them, else straight from the field. Whole numbers, booleans and
 * dates (as epoch milliseconds) are INTEGER, float and double REAL, strings, chars and enums TEXT,
 * and any other type (lists, nested beans) is kept as its fastjson text. The key is the @Id field,
 * else a field named "id", else one named "userId"; a whole-number key that is 0 or null is given
 * by SQLite on save and written back into the object. save keeps one row per key. Where and order
 * clauses go into the SQL as the caller writes them; values this class adds are bound parameters.
 */
package net.tsz.afinal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Table;
import net.tsz.afinal.annotation.sqlite.Transient;

public class FinalDb {

	private static final String DEFAULT_DB_NAME = "afinal.db";

	/** Open stores by database file path, so every create for one file shares a handle. */
	private static final Map<String, FinalDb> OPEN = new HashMap<String, FinalDb>();

	private static final Map<Class<?>, Mapping> MAPPINGS = new ConcurrentHashMap<Class<?>, Mapping>();

	private final SQLiteDatabase db;
	private final File file;
	/** Classes whose table has been created and widened in this database. */
	private final Set<Class<?>> checked = Collections.synchronizedSet(new HashSet<Class<?>>());

	private FinalDb(File file) {
		this.file = file;
		this.db = SQLiteDatabase.openOrCreateDatabase(file, null);
	}

	public static FinalDb create(Context context) {
		return create(context, DEFAULT_DB_NAME);
	}

	public static FinalDb create(Context context, String dbName) {
		File file = context.getDatabasePath(dbName);
		synchronized (OPEN) {
			String key = file.getAbsolutePath();
			FinalDb finalDb = OPEN.get(key);
			// A store whose file has gone (the app's data was wiped) is opened afresh.
			if (finalDb == null || !finalDb.db.isOpen() || !finalDb.file.exists()) {
				File dir = file.getParentFile();
				if (dir != null && !dir.exists()) {
					dir.mkdirs();
				}
				finalDb = new FinalDb(file);
				OPEN.put(key, finalDb);
			}
			return finalDb;
		}
	}

	/** Inserts the object's row, or replaces the row that has its key. */
	public void save(Object entity) {
		write(entity, "INSERT OR REPLACE");
	}

	/** Inserts the object's row; a row with the same key already there makes it throw. */
	public void insert(Object entity) {
		write(entity, "INSERT");
	}

	public void delete(Object entity) {
		Mapping m = prepare(entity.getClass());
		Column id = m.requireId();
		Object key = id.get(entity);
		if (key == null) {
			return;
		}
		db.delete(quote(m.table), quote(id.name) + "=?", new String[] { keyArg(key) });
	}

	public void deleteById(Class<?> clazz, Object id) {
		Mapping m = prepare(clazz);
		db.delete(quote(m.table), quote(m.requireId().name) + "=?", new String[] { keyArg(id) });
	}

	public void deleteByWhere(Class<?> clazz, String strWhere) {
		Mapping m = prepare(clazz);
		db.execSQL("DELETE FROM " + quote(m.table) + where(strWhere));
	}

	public void deleteAll(Class<?> clazz) {
		Mapping m = prepare(clazz);
		db.execSQL("DELETE FROM " + quote(m.table));
	}

	public <T> T findByIdJ(Class<T> clazz, Object id) {
		Mapping m = prepare(clazz);
		List<T> found = query(clazz, "SELECT * FROM " + quote(m.table) + " WHERE "
				+ quote(m.requireId().name) + "=? LIMIT 1", new String[] { keyArg(id) });
		return found.isEmpty() ? null : found.get(0);
	}

	public <T> List<T> findAll(Class<T> clazz) {
		return findAllByWhere(clazz, null, null);
	}

	public <T> List<T> findAllJ(Class<T> clazz) {
		return findAllByWhere(clazz, null, null);
	}

	public <T> List<T> findAllJ(Class<T> clazz, String orderBy) {
		return findAllByWhere(clazz, null, orderBy);
	}

	public <T> List<T> findAllByWhere(Class<T> clazz, String strWhere) {
		return findAllByWhere(clazz, strWhere, null);
	}

	public <T> List<T> findAllByWhere(Class<T> clazz, String strWhere, String orderBy) {
		Mapping m = prepare(clazz);
		String sql = "SELECT * FROM " + quote(m.table) + where(strWhere);
		if (orderBy != null && orderBy.trim().length() > 0) {
			sql += " ORDER BY " + orderBy;
		}
		return query(clazz, sql, null);
	}

	// ---------------------------------------------------------------------------------------------

	private void write(Object entity, String verb) {
		Mapping m = prepare(entity.getClass());
		List<Column> stored = new ArrayList<Column>();
		List<Object> values = new ArrayList<Object>();
		Column generated = null;
		for (Column c : m.columns) {
			Object value = c.get(entity);
			if (c == m.id && c.isWholeNumber() && (value == null || ((Number) value).longValue() == 0)) {
				// SQLite gives the key; it is written back below.
				generated = c;
				continue;
			}
			stored.add(c);
			values.add(c.toColumn(value));
		}
		StringBuilder sql = new StringBuilder(verb).append(" INTO ").append(quote(m.table));
		if (stored.isEmpty()) {
			sql.append(" DEFAULT VALUES");
		} else {
			StringBuilder marks = new StringBuilder();
			sql.append(" (");
			for (int i = 0; i < stored.size(); i++) {
				sql.append(i == 0 ? "" : ", ").append(quote(stored.get(i).name));
				marks.append(i == 0 ? "?" : ", ?");
			}
			sql.append(") VALUES (").append(marks).append(')');
		}
		SQLiteStatement statement = db.compileStatement(sql.toString());
		try {
			for (int i = 0; i < values.size(); i++) {
				Object v = values.get(i);
				if (v == null) {
					statement.bindNull(i + 1);
				} else if (v instanceof Long) {
					statement.bindLong(i + 1, (Long) v);
				} else if (v instanceof Double) {
					statement.bindDouble(i + 1, (Double) v);
				} else {
					statement.bindString(i + 1, v.toString());
				}
			}
			long rowId = statement.executeInsert();
			if (generated != null) {
				generated.set(entity, generated.fromLong(rowId));
			}
		} finally {
			statement.close();
		}
	}

	private <T> List<T> query(Class<T> clazz, String sql, String[] args) {
		Mapping m = prepare(clazz);
		List<T> result = new ArrayList<T>();
		Cursor cursor = db.rawQuery(sql, args);
		try {
			while (cursor.moveToNext()) {
				T entity = m.newInstance(clazz);
				for (Column c : m.columns) {
					int index = cursor.getColumnIndex(c.name);
					if (index < 0 || cursor.isNull(index)) {
						continue;
					}
					c.set(entity, c.fromCursor(cursor, index));
				}
				result.add(entity);
			}
		} finally {
			cursor.close();
		}
		return result;
	}

	/** Makes sure the class's table exists and has a column for each of its fields. */
	private Mapping prepare(Class<?> clazz) {
		Mapping m = mapping(clazz);
		if (checked.contains(clazz)) {
			return m;
		}
		synchronized (checked) {
			if (!checked.contains(clazz)) {
				StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(m.table)).append(" (");
				for (int i = 0; i < m.columns.size(); i++) {
					Column c = m.columns.get(i);
					sql.append(i == 0 ? "" : ", ").append(quote(c.name)).append(' ').append(c.sqlType);
					if (c == m.id) {
						sql.append(" PRIMARY KEY");
					}
				}
				sql.append(')');
				db.execSQL(sql.toString());
				Set<String> existing = new HashSet<String>();
				Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(m.table) + ")", null);
				try {
					int nameIndex = cursor.getColumnIndex("name");
					while (cursor.moveToNext()) {
						existing.add(cursor.getString(nameIndex).toLowerCase());
					}
				} finally {
					cursor.close();
				}
				for (Column c : m.columns) {
					if (!existing.contains(c.name.toLowerCase())) {
						db.execSQL("ALTER TABLE " + quote(m.table) + " ADD COLUMN " + quote(c.name) + " " + c.sqlType);
					}
				}
				checked.add(clazz);
			}
		}
		return m;
	}

	private static String where(String strWhere) {
		return strWhere == null || strWhere.trim().length() == 0 ? "" : " WHERE " + strWhere;
	}

	private static String quote(String name) {
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}

	private static String keyArg(Object key) {
		if (key instanceof Date) {
			return String.valueOf(((Date) key).getTime());
		}
		if (key instanceof Boolean) {
			return ((Boolean) key) ? "1" : "0";
		}
		return String.valueOf(key);
	}

	private static Mapping mapping(Class<?> clazz) {
		Mapping m = MAPPINGS.get(clazz);
		if (m == null) {
			m = new Mapping(clazz);
			MAPPINGS.put(clazz, m);
		}
		return m;
	}

	/** How one class is laid out in its table. */
	private static final class Mapping {
		final Class<?> type;
		final String table;
		final List<Column> columns = new ArrayList<Column>();
		final Column id;

		Mapping(Class<?> clazz) {
			type = clazz;
			table = tableName(clazz);
			Map<String, Column> byName = new LinkedHashMap<String, Column>();
			// The class's own fields first: a field that hides one of its superclass keeps the column.
			for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
				for (Field f : c.getDeclaredFields()) {
					int mod = f.getModifiers();
					if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
							|| f.isAnnotationPresent(Transient.class) || byName.containsKey(f.getName())) {
						continue;
					}
					byName.put(f.getName(), new Column(clazz, f));
				}
			}
			columns.addAll(byName.values());
			Column key = null;
			for (Column c : columns) {
				if (c.field.isAnnotationPresent(Id.class)) {
					key = c;
				}
			}
			if (key == null) {
				key = byName.get("id");
			}
			if (key == null) {
				key = byName.get("userId");
			}
			id = key;
		}

		Column requireId() {
			if (id == null) {
				throw new IllegalArgumentException(type.getName() + " has no key field");
			}
			return id;
		}

		<T> T newInstance(Class<T> clazz) {
			try {
				Constructor<T> constructor = clazz.getDeclaredConstructor();
				constructor.setAccessible(true);
				return constructor.newInstance();
			} catch (Exception e) {
				throw new IllegalStateException("cannot create " + clazz.getName(), e);
			}
		}

		private static String tableName(Class<?> clazz) {
			for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
				Table t = c.getAnnotation(Table.class);
				if (t != null && t.name().length() > 0) {
					return t.name();
				}
			}
			return clazz.getName().replace('.', '_').replace('$', '_');
		}
	}

	/** One field and its column. */
	private static final class Column {
		final Field field;
		final String name;
		final Class<?> javaType;
		final Type genericType;
		final String sqlType;
		final Method getter;
		final Method setter;

		Column(Class<?> owner, Field f) {
			field = f;
			field.setAccessible(true);
			name = f.getName();
			javaType = f.getType();
			genericType = f.getGenericType();
			if (isWholeNumber() || javaType == boolean.class || javaType == Boolean.class
					|| Date.class.isAssignableFrom(javaType)) {
				sqlType = "INTEGER";
			} else if (javaType == float.class || javaType == Float.class
					|| javaType == double.class || javaType == Double.class) {
				sqlType = "REAL";
			} else {
				sqlType = "TEXT";
			}
			String cap = Character.toUpperCase(name.charAt(0)) + name.substring(1);
			Method g = accessor(owner, "get" + cap, null);
			if (g == null) {
				g = accessor(owner, "get" + name, null);
			}
			if (g == null && (javaType == boolean.class || javaType == Boolean.class)) {
				g = accessor(owner, "is" + cap, null);
			}
			getter = g;
			Method s = accessor(owner, "set" + cap, javaType);
			setter = s != null ? s : accessor(owner, "set" + name, javaType);
		}

		private Method accessor(Class<?> owner, String methodName, Class<?> param) {
			try {
				Method method = param == null ? owner.getMethod(methodName) : owner.getMethod(methodName, param);
				if (Modifier.isStatic(method.getModifiers())) {
					return null;
				}
				if (param == null && method.getReturnType() != javaType) {
					return null;
				}
				return method;
			} catch (NoSuchMethodException e) {
				return null;
			}
		}

		boolean isWholeNumber() {
			return javaType == int.class || javaType == Integer.class || javaType == long.class
					|| javaType == Long.class || javaType == short.class || javaType == Short.class
					|| javaType == byte.class || javaType == Byte.class;
		}

		Object get(Object entity) {
			try {
				return getter != null ? getter.invoke(entity) : field.get(entity);
			} catch (Exception e) {
				throw new IllegalStateException("cannot read " + name, e);
			}
		}

		void set(Object entity, Object value) {
			try {
				if (setter != null) {
					setter.invoke(entity, value);
				} else {
					field.set(entity, value);
				}
			} catch (Exception e) {
				throw new IllegalStateException("cannot write " + name, e);
			}
		}

		/** The Java value as a Long, Double or String for its column. */
		Object toColumn(Object value) {
			if (value == null) {
				return null;
			}
			if (value instanceof Number && (isWholeNumber() || "REAL".equals(sqlType))) {
				return isWholeNumber() ? (Object) ((Number) value).longValue() : (Object) ((Number) value).doubleValue();
			}
			if (value instanceof Boolean) {
				return ((Boolean) value) ? 1L : 0L;
			}
			if (value instanceof Date) {
				return ((Date) value).getTime();
			}
			if (value instanceof String || value instanceof Character) {
				return value.toString();
			}
			if (value instanceof Enum) {
				return ((Enum<?>) value).name();
			}
			return JSON.toJSONString(value);
		}

		Object fromLong(long v) {
			if (javaType == int.class || javaType == Integer.class) {
				return (int) v;
			}
			if (javaType == short.class || javaType == Short.class) {
				return (short) v;
			}
			if (javaType == byte.class || javaType == Byte.class) {
				return (byte) v;
			}
			return v;
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		Object fromCursor(Cursor cursor, int index) {
			if (isWholeNumber()) {
				return fromLong(cursor.getLong(index));
			}
			if (javaType == boolean.class || javaType == Boolean.class) {
				return cursor.getLong(index) != 0;
			}
			if (javaType == float.class || javaType == Float.class) {
				return cursor.getFloat(index);
			}
			if (javaType == double.class || javaType == Double.class) {
				return cursor.getDouble(index);
			}
			if (Date.class.isAssignableFrom(javaType)) {
				long time = cursor.getLong(index);
				if (javaType == java.sql.Date.class) {
					return new java.sql.Date(time);
				}
				if (javaType == java.sql.Timestamp.class) {
					return new java.sql.Timestamp(time);
				}
				return new Date(time);
			}
			String text = cursor.getString(index);
			if (javaType == String.class) {
				return text;
			}
			if (javaType == char.class || javaType == Character.class) {
				return text.length() == 0 ? '\0' : text.charAt(0);
			}
			if (javaType.isEnum()) {
				return Enum.valueOf((Class<? extends Enum>) javaType, text);
			}
			return JSON.parseObject(text, genericType);
		}
	}
}
