/*
 * Builds and caches one n1_2 schema per message class. schemaFor checks the cache first. On a
 * miss, it validates the class, gets a MessageInfo from the factory's messageInfoFactory, and
 * builds either an m1_2 (message-set wire format) or an l1_2.C schema. LITE or FULL parts are
 * chosen by whether the class is assignable to k1_2, and extension support by whether getSyntax()
 * returns 1. The result is published with putIfAbsent, so concurrent callers share one instance.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.p1_2;
import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/* Registry for message schemas */
public final class SchemaRegistry {

    // Singleton instance
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    /**
     * Always a DefaultSchemaFactory, set in the constructor; schemaFor casts it to that type, so
     * any other SchemaFactory here would make that cast throw.
     */
    public final SchemaFactory schemaFactory;
    // Cache of schemas per message class.
    public final ConcurrentMap schemaCache = new ConcurrentHashMap();

    public SchemaRegistry() {
        this.schemaFactory = new DefaultSchemaFactory();
    }

    // Gets the schema for the given message type
    public final n1_2 schemaFor(Class messageType) {
        Charset charset = Strings.CHARSET;
        Objects.requireNonNull(messageType, "messageType");
        // Keys are the Class objects; a hit returns at once without touching the factory.
        n1_2 schema = (n1_2) this.schemaCache.get(messageType);
        if (schema == null) {
            DefaultSchemaFactory factory = (DefaultSchemaFactory) this.schemaFactory;
            Objects.requireNonNull(factory);
            Class cls = o1_2.a;
            // A class is rejected only if it is not a k1_2 and o1_2.a is non-null and not a
            // supertype of it; when o1_2.a is null, every class passes.
            if (!k1_2.class.isAssignableFrom(messageType) && o1_2.a != null && !o1_2.a.isAssignableFrom(messageType)) {
                throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
            }
            MessageInfo messageInfo = factory.messageInfoFactory.messageInfoFor(messageType);
            // Message-set classes get an m1_2 built from the default instance. The k1_2 arm passes
            // o1_2.d with LITE extensions, and the other arm passes o1_2.b with FULL.
            if (messageInfo.isMessageSetWireFormat()) {
                if (k1_2.class.isAssignableFrom(messageType)) {
                    p1_2 unknownFieldSchema = o1_2.d;
                    ExtensionSupport liteExtensions = FieldSchemas.LITE;
                    ExtensionSupport extensions = FieldSchemas.LITE;
                    SchemaInfo defaultInstance = messageInfo.getDefaultInstance();
                    schema = new m1_2(unknownFieldSchema, extensions, defaultInstance);
                } else {
                    p1_2 unknownFieldSchema = o1_2.b;
                    ExtensionSupport extensions = FieldSchemas.FULL;
                    // FULL is read in each non-k1_2 arm that needs extensions; a null there stops
                    // schema building with an IllegalStateException instead of caching a broken
                    // schema.
                    if (extensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    SchemaInfo defaultInstance = messageInfo.getDefaultInstance();
                    schema = new m1_2(unknownFieldSchema, extensions, defaultInstance);
                }
            } else if (k1_2.class.isAssignableFrom(messageType)) {
                // Only syntax 1 gets ExtensionSupport; for any other value, the schema is built
                // with null extensions.
                if (messageInfo.getSyntax() == 1) {
                    InstanceSchema instanceSchema = InstanceSchemas.LITE;
                    ListFieldSchema listFieldSchema = ListFieldSchema.LITE;
                    p1_2 unknownFieldSchema = o1_2.d;
                    ExtensionSupport extensions = FieldSchemas.LITE;
                    schema = l1_2.C(messageInfo, instanceSchema, listFieldSchema, unknownFieldSchema, extensions, MapFieldSchemas.LITE);
                } else {
                    schema = l1_2.C(messageInfo, InstanceSchemas.LITE, ListFieldSchema.LITE, o1_2.d, null, MapFieldSchemas.LITE);
                }
            } else if (messageInfo.getSyntax() == 1) {
                InstanceSchema instanceSchema = InstanceSchemas.FULL;
                ListFieldSchema listFieldSchema = ListFieldSchema.FULL;
                p1_2 unknownFieldSchema = o1_2.b;
                ExtensionSupport extensions = FieldSchemas.FULL;
                if (extensions == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                schema = l1_2.C(messageInfo, instanceSchema, listFieldSchema, unknownFieldSchema, extensions, MapFieldSchemas.FULL);
            } else {
                // This non-syntax-1 FULL arm passes o1_2.c where the syntax-1 arm passes o1_2.b,
                // and it needs no null check because FieldSchemas.FULL is not used.
                schema = l1_2.C(messageInfo, InstanceSchemas.FULL, ListFieldSchema.FULL, o1_2.c, null, MapFieldSchemas.FULL);
            }
            // If a schema was already cached for this class, return the existing one
            n1_2 cachedSchema = (n1_2) this.schemaCache.putIfAbsent(messageType, schema);
            if (cachedSchema != null) {
                return cachedSchema;
            }
        }
        return schema;
    }
}
