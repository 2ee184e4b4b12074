// Stand-in for Firebase encoders' ObjectEncoderContext (not served): where an object encoder writes its fields.
package com.google.firebase.encoders;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext add(String name, Object value) throws IOException;
}
