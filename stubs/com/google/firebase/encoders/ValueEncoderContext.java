// Stand-in for Firebase encoders' ValueEncoderContext (not served): where a value encoder writes its value.
package com.google.firebase.encoders;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;
}
