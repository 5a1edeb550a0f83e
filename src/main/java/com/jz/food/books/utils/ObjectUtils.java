/*
 * Static, null-tolerant helpers for equality, string conversion and ordering, plus conversions
 * between primitive and boxed long and int arrays. The constructor throws, so the class is used
 * only through its static methods.
 */
package com.jz.food.books.utils;

/**
 * Object的比较操作相关
 */
public class ObjectUtils {
    /**禁止实例化
     * */
    private ObjectUtils(){
        throw new AssertionError();
    }

    /**比较两个对象的值是否相等（equals）
     * <ul>
     * <li>如果同属null，返回true。</li>
     * <li>如果其中一个为null，返回false。</li>
     * <li>如果两个都不为null，用第一个对象的equals方法比较。</li>
     * </ul>
     * */
    public static boolean isEquals(Object actual,Object expected){
        // The identity test handles the same reference and two nulls at once. Past it, a null
        // actual equals only a null expected, and otherwise actual.equals decides.
        return (actual==expected) || ((actual == null ) ? (expected == null) : actual.equals(expected));
    }
    /**将null对象转换为""
     **/
    public static String nullStrToEmpty(Object obj){
        // A String is returned as is and other objects go through toString. For example, Integer 5
        // gives "5" and null gives "".
        return (obj == null) ? "" : (obj instanceof String ) ? (String)obj : obj.toString();
    }

    public static Long[] transformLongArray(long[] ls){
        Long[] lg = new Long[ls.length];
        for (int i=0 ;i < ls.length;i++){
            lg[i] = ls[i];
        }
        return lg;
    }

    public static long[] transformLongArray(Long[] ls){
        long[] lg = new long[ls.length];
        for (int i=0 ;i < ls.length ;i++){
            // Unboxing a null element throws NullPointerException, and the same holds for the
            // Integer[] version below.
            lg[i] = ls[i];
        }
        return lg;
    }

    public static Integer[] transformIntArray(int[] is){
        Integer[] ing = new Integer[is.length];
        for (int i = 0 ;i <  is.length ;i++){
            ing[i] = is[i];
        }
        return ing;
    }

    public static int[] transformIntArray(Integer[] is){
        int[] ig = new int[is.length];
        for (int i = 0 ;i < is.length ; i++){
            ig[i] = is[i];
        }
        return ig;
    }

    /**
     * Orders null before any non-null value and treats two nulls as equal. Otherwise o1 is cast to
     * Comparable, so a non-comparable o1 throws ClassCastException.
     */
    public static <V> int compare(V o1,V o2){
        if (o1 == null){
            return o2 == null?0 : -1;
        }else {
            return o2 == null ?1 :((Comparable)o1).compareTo(o2);
        }
    }
}
