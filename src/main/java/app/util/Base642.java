package app.util;

public final class Base642 {

    /**
     * table of base 64 characters
     */
    public static final char[] encodeTable = new char[64]; //64

    /**
     * table for looking up values of base 64 characters
     */
    public static final byte[] decodeTable = new byte[128];

    static {
        // every char is invalid unless set below
        for (int i = 0; i < 128; i++) {
            decodeTable[i] = (byte) -1;
        }
        // Upper case alpha
        for (int i = 'Z'; i >= 'A'; i--) {
            decodeTable[i] = (byte) (i - 'A');
        }
        // Lower case alpha
        for (int i = 'z'; i >= 'a'; i--) {
            decodeTable[i] = (byte) (i - 'a' + 26);
        }
        // digits
        for (int i = '9'; i >= '0'; i--) {
            decodeTable[i] = (byte) (i - '0' + 52);
        }
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;
        for (int i = 0; i <= 25; i++) {
            encodeTable[i] = (char) ('A' + i);
        }
        for (int i = 0, j = 26; i + 'a' <= 'z'; i++, j++) {
            encodeTable[j] = (char) ('a' + i);
        }
        for (int i = 0, j = 52; i + '0' <= '9'; i++, j++) {
            encodeTable[j] = (char) ('0' + i);
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    /**
     * decodes Base64 characters into an array of bytes, skipping whitespace.
     * Codes each group of four characters into a group of three bytes.
     *
     * @param toEncode the Base64 text to decode.
     * @return the decoded bytes, or null if the text is not valid Base64.
     */
    static public byte[] decode(String toEncode) {
        if (toEncode == null) {
            return null;
        }
        /* input code group in ASCII format */
        char[] ascii = toEncode.toCharArray();
        // compact out whitespace
        // number of remaining chars
        int outLen = 0;
        if (ascii != null) {
            int inLen = ascii.length;
            for (int i = 0; i < inLen; i++) {
                if (!(ascii[i] == ' ' || ascii[i] == '\r' || ascii[i] == '\n' || ascii[i] == '\t')) {
                    // keep non-whitespace chars
                    ascii[outLen] = ascii[i];
                    // count kept chars
                    outLen++;
                }
            }
        }
        if (outLen % 4 != 0) {
            // should have an multiple of four input characters
            return null;
        }
        // number of 4 char groups in compacted data
        int groups = outLen / 4;
        if (groups == 0) {
            return new byte[0];
        }

        // number of bytes in output
        byte output[] = new byte[groups * 3];
        // read position in ascii array
        int index = 0;
        // where to put bytes in binary array
        int outIndex = 0;
        // the last group is handled separately
        groups--;
        for (int i = 0; i < groups; i++) {
            // combine 4 ASCII chars to 24 bites int.
            char a = ascii[index++];
            if (isBase64Char(a) == false) {
                return null;
            }
            char b = ascii[index++];
            if (isBase64Char(b) == false) {
                return null;
            }
            char c = ascii[index++];
            if (isBase64Char(c) == false) {
                return null;
            }
            char d = ascii[index++];
            if (isBase64Char(d) == false) {
                return null;
            }

            byte ma = decodeTable[a];
            byte mb = decodeTable[b];
            byte mc = decodeTable[c];
            byte md = decodeTable[d];
            output[outIndex++] = (byte) ((ma << 2) | (mb >> 4));
            output[outIndex++] = (byte) (((mb & 0xf) << 4 & 0xff) | (mc >> 2 & 0xf));
            output[outIndex++] = (byte) ((mc << 6 & 0xff) | md);
        }

        // handle final group of ASCII offsets, last one maybe pad terminated
        // a is fourth byte from right
        char a = ascii[index++];
        if (isBase64Char(a) == false) {
            return null;
        }

        // b is third byte from right
        char b = ascii[index++];
        if (isBase64Char(b) == false) {
            return null;
        }
        byte ma = decodeTable[a];
        byte mb = decodeTable[b];

        // c is second byte from right
        char c = ascii[index++];
        // d is rightmost
        char d = ascii[index];

        if (isBase64Char(c) && isBase64Char(d)) {
            // no pad char
            byte mc = decodeTable[c];
            byte md = decodeTable[d];
            output[outIndex++] = (byte) ((ma << 2) | (mb >> 4));
            // output char 2
            output[outIndex++] = (byte) ((mb & 0xf) << 4 | (mc >> 2 & 0xf));
            // output char 3
            output[outIndex] = (byte) ((mc << 6 & 0xff) | md);
            return output;
        }
        if (isPaddingChar(c) && isPaddingChar(d)) {
            // two pad chars: output is 2 bytes shorter
            // make sure there is no non-zero bits dropped on floor.
            if ((mb & 0xf) != 0) {
                return null;
            }
            byte shortenedOutput[] = new byte[groups * 3 + 1];
            System
                    .arraycopy(output, 0, shortenedOutput, 0, groups * 3);
            shortenedOutput[outIndex] = (byte) ((ma << 2) | (mb >> 4));
            return shortenedOutput;
        }
        if (!isPaddingChar(c) && isPaddingChar(d)) {
            // last ascii char is pad: output is 1 byte shorter
            byte mc = decodeTable[c];
            // make sure there is no non-zero bits dropped on floor.
            if ((mc & 3) != 0) {
                return null;
            }
            byte shortenedOutput[] = new byte[groups * 3 + 2];
            System
                    .arraycopy(output, 0, shortenedOutput, 0, groups * 3);
            shortenedOutput[outIndex] = (byte) ((ma << 2) | (mb >> 4));
            shortenedOutput[outIndex + 1] = (byte) ((mb & 0xf) << 4 | (mc >> 2 & 0xf));
            return shortenedOutput;
        }
        return null;
    }// end decode

    /**
     * returns true if c is a valid base 64 character.
     */
    public static boolean isBase64Char(char c) {
        return c < 128 && decodeTable[c] != -1;
    }

    /**
     * returns true if c is the padding character '='.
     */
    public static boolean isPaddingChar(char c) {
        return c == '=';
    }

    /**
     * encodes a whole array of bytes into Base64 characters, returns null if
     * passed-in array is null. Inverse of decode.
     */
    static public String encode(byte[] dataToEncode) {
        if (dataToEncode == null) {
            return null;
        }
        // length of decoded data in bits
        int lenDecodedInBits = 8 * dataToEncode.length;
        // number of bytes left after the full groups of three: 0, 1 or 2
        int remainingOfInputToRead;
        int inputIndex = 0;
        int outputIndex = 0;
        if (lenDecodedInBits == 0) {
            // nothing in, nothing out.
            return "";
        }
        if (lenDecodedInBits % 24 == 0) {
            remainingOfInputToRead = 0;
        } else {
            remainingOfInputToRead = lenDecodedInBits % 24 / 8;
        }
        // number of full groups of three bytes in input array
        int lenDecodedInBits24Groups = lenDecodedInBits / 24;
        // four output chars per group, plus one padded group for any remainder
        int N = 4 * (lenDecodedInBits24Groups + (remainingOfInputToRead == 0 ? 0 : 1));
        char output[] = new char[N];
        int hold = 0;

        // encode all full groups of 3 bytes.
        for (int i = 0; i < lenDecodedInBits24Groups; i++) {
            // Step 1: collect 24 bits into a 32 bit hold.

            // get first byte
            hold = dataToEncode[inputIndex++];
            // make room, shift left by 8 bits
            hold <<= 8;
            // get second byte on right
            hold |= (dataToEncode[inputIndex++] & 0xff);
            // make room, shift left by 8 bits
            hold <<= 8;
            // get third byte on right
            hold |= (dataToEncode[inputIndex++] & 0xff);

            // Step 2: extract chars from hold, 6 bits at a time, from the right
            output[outputIndex + 3] = encodeTable[hold & 0x3f];
            hold = hold >>> 6;
            output[outputIndex + 2] = encodeTable[hold & 0x3f];
            hold = hold >>> 6;
            output[outputIndex + 1] = encodeTable[hold & 0x3f];
            hold = hold >>> 6;
            output[outputIndex + 0] = encodeTable[hold & 0x3f];
            outputIndex += 4;
        }

        // encode 1 or 2 bytes left, padded with '='
        switch (remainingOfInputToRead) {
            case 0:
                break;

            case 1:
                // one byte left: two chars and two pads
                hold = dataToEncode[inputIndex++] & 0xff;
                output[outputIndex + 1] = encodeTable[(hold & 3) << 4];
                hold = hold >>> 2;
                output[outputIndex + 0] = encodeTable[hold & 0x3f];
                output[outputIndex + 2] = '=';
                output[outputIndex + 3] = '=';
                break;

            case 2:
                // two bytes left: three chars and one pad
                hold = dataToEncode[inputIndex++] & 0xff;
                hold <<= 8;
                hold = (hold | (dataToEncode[inputIndex++] & 0xff));
                output[outputIndex + 2] = encodeTable[(hold << 2) & 0x3f];
                hold = hold >>> 4;
                output[outputIndex + 1] = encodeTable[hold & 0x3f];
                hold = hold >>> 6;
                output[outputIndex + 0] = encodeTable[hold & 0x3f];
                output[outputIndex + 3] = '=';
                break;
        }
        return new String(output);
    }
}
