// Stand-in for Retrofit's Converter (renamed): turns a value into a request body or a response body into a value.
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface BodyConverter<T, F> {
    T convert(F value) throws IOException;

    abstract class Factory {
        public BodyConverter<ContentBody, ?> requestBodyConverter(Type type, Annotation[] annotations, ServiceClient retrofit) {
            return null;
        }

        public BodyConverter<?, MessageBody> responseBodyConverter(Type type, Annotation[] annotations,
                                                                   Annotation[] methodAnnotations, ServiceClient retrofit) {
            return null;
        }
    }
}
