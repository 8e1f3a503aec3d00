/*
 * Builds request and response body converters around one shared JsonSerializer: each call asks the
 * serializer for a ValueAdapter matching the requested type and wraps the serializer and adapter
 * in a converter.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ConverterAdapterFactory extends BodyConverter.Factory {
    public final JsonSerializer mapper;

    public ConverterAdapterFactory(JsonSerializer mapper) {
        this.mapper = mapper;
    }

    @Override
    public BodyConverter<ContentBody, ?> requestBodyConverter(
            Type type,
            Annotation[] annotations,
            ServiceClient retrofit) {
        ValueAdapter adapter = mapper.getAdapter(new TypeDescriptor<Object>(type));
        // Request bodies go through SwitchingConverter with a fixed third argument of 9; the
        // annotations and the client are not consulted.
        return new SwitchingConverter(mapper, adapter, 9);
    }

    @Override
    public BodyConverter<?, MessageBody> responseBodyConverter(
            Type type,
            Annotation[] annotations,
            Annotation[] methodAnnotations,
            ServiceClient retrofit) {
        ValueAdapter adapter = mapper.getAdapter(new TypeDescriptor(type));
        // Response bodies use JsonBodyConverter, built the same way but with no extra argument.
        return new JsonBodyConverter(mapper, adapter);
    }
}
