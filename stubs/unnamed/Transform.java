// Stand-in for Firebase transport's Transformer (renamed): turns a value into another (e.g. an event into bytes).
package unnamed;

public interface Transform {

    Object apply(Object value);
}
