/*
 * Builds the service URLs as public static String constants from byte arrays. new String turns
 * baseUrlBytes into baseUrl, and each pathN is baseUrl followed by the text of its pathBytesN
 * array. Static fields initialize in textual order when the class loads, so baseUrl is ready
 * before any path line reads it. Callers use the pathN strings, and the arrays stay publicly
 * reachable too.
 */
package app.net.request;

// Every endpoint URL is kept as bytes and joined to the base URL when the class loads.
public class Endpoints {

    /**
     * new String(byte[]) decodes these bytes with the platform default charset, and every URL
     * below reuses the result.
     */
    public static final byte[] baseUrlBytes = {104, 116, 116, 112, 115, 58, 47, 47, 97, 112, 105, 46, 98, 105, 116, 98, 97, 97, 110, 46, 99, 111, 109, 47};

    /**
     * Must stay above every pathN line, because a path initializer placed before it would be an
     * illegal forward reference to baseUrl at compile time.
     */
    public static final String baseUrl = new String(baseUrlBytes);

    /**
     * Holds only the part after the base; the concatenation on the next line inserts nothing
     * between the two parts.
     */
    public static final byte[] pathBytes2 = {105, 100, 101, 110, 116, 105, 116, 121, 47, 108, 111, 103, 105, 110, 45, 119, 105, 116, 104, 45, 100, 101, 118, 105, 99, 101, 45, 118, 50};

    /**
     * Computed once at class load, so later writes into pathBytes2, which final does not stop,
     * leave path2 unchanged.
     */
    public static final String path2 = baseUrl + new String(pathBytes2);

    public static final byte[] pathBytes3 = {105, 100, 101, 110, 116, 105, 116, 121, 47, 108, 111, 103, 105, 110, 47, 111, 116, 112, 45, 118, 97, 108, 105, 100, 97, 116, 105, 111, 110};

    public static final String path3 = baseUrl + new String(pathBytes3);

    public static final byte[] pathBytes4 = {105, 100, 101, 110, 116, 105, 116, 121, 47, 108, 111, 103, 111, 117, 116};

    public static final String path4 = baseUrl + new String(pathBytes4);

    public static final byte[] pathBytes5 = {116, 105, 116, 97, 110, 47, 115, 99, 97, 110, 45, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 115, 47, 100, 101, 116, 97, 99, 104, 109, 101, 110, 116};

    public static final String path5 = baseUrl + new String(pathBytes5);

    public static final byte[] pathBytes6 = {116, 105, 116, 97, 110, 47, 115, 99, 97, 110, 45, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 115, 47, 105, 103, 110, 111, 114, 101};

    public static final String path6 = baseUrl + new String(pathBytes6);

    public static final byte[] pathBytes7 = {116, 105, 116, 97, 110, 47, 115, 99, 97, 110, 45, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 115, 47, 118, 50};

    public static final String path7 = baseUrl + new String(pathBytes7);

    public static final byte[] pathBytes8 = {116, 105, 116, 97, 110, 47, 115, 99, 97, 110, 45, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 115, 47, 114, 101, 115, 117, 108, 116};

    public static final String path8 = baseUrl + new String(pathBytes8);

    public static final byte[] pathBytes9 = {116, 105, 116, 97, 110, 47, 102, 105, 108, 101, 115};

    public static final String path9 = baseUrl + new String(pathBytes9);

    public static final byte[] pathBytes10 = {116, 105, 116, 97, 110, 47, 99, 108, 105, 101, 110, 116, 45, 99, 111, 110, 102, 105, 103, 117, 114, 97, 116, 105, 111, 110, 115};

    public static final String path10 = baseUrl + new String(pathBytes10);

    public static final byte[] pathBytes11 = {116, 105, 116, 97, 110, 47, 98, 97, 110, 107, 115};

    public static final String path11 = baseUrl + new String(pathBytes11);

    public static final byte[] pathBytes12 = {116, 105, 116, 97, 110, 47, 99, 121, 98, 101, 114, 45, 114, 101, 112, 111, 114, 116, 115, 47, 116, 121, 112, 101, 115};

    public static final String path12 = baseUrl + new String(pathBytes12);

    public static final byte[] pathBytes13 = {116, 105, 116, 97, 110, 47, 99, 121, 98, 101, 114, 45, 114, 101, 112, 111, 114, 116, 115};

    public static final String path13 = baseUrl + new String(pathBytes13);

    public static final byte[] pathBytes14 = {116, 105, 116, 97, 110, 47, 97, 112, 112, 45, 108, 111, 99, 107};

    public static final String path14 = baseUrl + new String(pathBytes14);

    public static final byte[] pathBytes15 = {116, 105, 116, 97, 110, 47, 97, 112, 112, 45, 108, 111, 99, 107, 47, 114, 101, 115, 101, 116, 45, 112, 97, 115, 115, 119, 111, 114, 100, 47, 111, 116, 112};

    public static final String path15 = baseUrl + new String(pathBytes15);

    public static final byte[] pathBytes16 = {116, 105, 116, 97, 110, 47, 97, 112, 112, 45, 108, 111, 99, 107, 47, 114, 101, 115, 101, 116, 45, 112, 97, 115, 115, 119, 111, 114, 100, 47, 111, 116, 112, 45, 118, 97, 108, 105, 100, 97, 116, 105, 111, 110};

    public static final String path16 = baseUrl + new String(pathBytes16);

    public static final byte[] pathBytes17 = {116, 105, 116, 97, 110, 47, 100, 101, 118, 105, 99, 101, 45, 112, 114, 111, 102, 105, 108, 101};

    public static final String path17 = baseUrl + new String(pathBytes17);

    public static final byte[] pathBytes18 = {116, 105, 116, 97, 110, 47, 98, 97, 110, 110, 101, 114, 115, 47, 97, 99, 116, 105, 118, 101, 115};

    public static final String path18 = baseUrl + new String(pathBytes18);

    public static final byte[] pathBytes19 = {116, 105, 116, 97, 110, 47, 98, 97, 110, 110, 101, 114, 115, 47, 123, 105, 100, 125, 47, 118, 105, 101, 119};

    public static final String path19 = baseUrl + new String(pathBytes19);

    public static final byte[] pathBytes20 = {116, 105, 116, 97, 110, 47, 97, 110, 116, 105, 45, 112, 104, 105, 115, 104, 105, 110, 103, 47, 108, 105, 110, 107};

    public static final String path20 = baseUrl + new String(pathBytes20);

    public static final byte[] pathBytes21 = {116, 105, 116, 97, 110, 47, 97, 110, 116, 105, 45, 112, 104, 105, 115, 104, 105, 110, 103, 47, 115, 109, 115};

    public static final String path21 = baseUrl + new String(pathBytes21);

    public static final byte[] pathBytes22 = {116, 105, 116, 97, 110, 47, 97, 110, 116, 105, 45, 112, 104, 105, 115, 104, 105, 110, 103, 47, 98, 114, 111, 119, 115, 101, 114, 45, 99, 111, 110, 102, 105, 103, 115};

    public static final String path22 = baseUrl + new String(pathBytes22);

    public static final byte[] pathBytes23 = {116, 105, 116, 97, 110, 47, 97, 110, 116, 105, 45, 112, 104, 105, 115, 104, 105, 110, 103, 47, 99, 104, 101, 99, 107, 45, 98, 114, 111, 119, 115, 101, 114, 45, 99, 111, 110, 102, 105, 103};

    public static final String path23 = baseUrl + new String(pathBytes23);

    public static final byte[] pathBytes24 = {116, 105, 116, 97, 110, 47, 97, 110, 116, 105, 45, 112, 104, 105, 115, 104, 105, 110, 103, 47, 112, 111, 112, 117, 108, 97, 114, 45, 98, 114, 111, 119, 115, 101, 114, 115};

    public static final String path24 = baseUrl + new String(pathBytes24);

    public static final byte[] pathBytes25 = {116, 105, 116, 97, 110, 47, 108, 105, 99, 101, 110, 115, 101, 45, 109, 97, 110, 97, 103, 101, 114, 47, 108, 105, 99, 101, 110, 115, 101, 115};

    public static final String path25 = baseUrl + new String(pathBytes25);

    public static final byte[] pathBytes26 = {116, 105, 116, 97, 110, 47, 108, 105, 99, 101, 110, 115, 101, 45, 109, 97, 110, 97, 103, 101, 114, 47, 117, 115, 101, 114, 47, 108, 105, 99, 101, 110, 115, 101, 47, 115, 116, 97, 116, 117, 115};

    public static final String path26 = baseUrl + new String(pathBytes26);


    public static final byte[] pathBytes27 = {116, 105, 116, 97, 110, 47, 108, 105, 99, 101, 110, 115, 101, 45, 109, 97, 110, 97, 103, 101, 114, 47, 112, 97, 121, 109, 101, 110, 116, 115};

    public static final String path27 = baseUrl + new String(pathBytes27);

    public static final byte[] pathBytes28 = {116, 105, 116, 97, 110, 47, 108, 105, 99, 101, 110, 115, 101, 45, 109, 97, 110, 97, 103, 101, 114, 47, 117, 115, 101, 114, 47, 112, 97, 121, 109, 101, 110, 116, 115};

    public static final String path28 = baseUrl + new String(pathBytes28);

    public static final byte[] pathBytes29 = {116, 105, 116, 97, 110, 47, 108, 105, 99, 101, 110, 115, 101, 45, 109, 97, 110, 97, 103, 101, 114, 47, 112, 97, 121, 109, 101, 110, 116, 115, 47, 105, 110, 45, 97, 112, 112, 45, 98, 105, 108, 108, 105, 110, 103, 47, 118, 97, 108, 105, 100, 97, 116, 101};

    public static final String path29 = baseUrl + new String(pathBytes29);

    public static final byte[] pathBytes30 = {116, 105, 116, 97, 110, 47, 108, 105, 99, 101, 110, 115, 101, 45, 109, 97, 110, 97, 103, 101, 114, 47, 112, 97, 121, 109, 101, 110, 116, 115, 47, 100, 105, 114, 101, 99, 116, 47, 123, 105, 100, 125, 47, 115, 116, 97, 116, 117, 115};

    public static final String path30 = baseUrl + new String(pathBytes30);

    public static final byte[] pathBytes31 = {116, 105, 116, 97, 110, 47, 108, 105, 99, 101, 110, 115, 101, 45, 109, 97, 110, 97, 103, 101, 114, 47, 117, 115, 101, 114, 47, 100, 101, 118, 105, 99, 101, 115};

    public static final String path31 = baseUrl + new String(pathBytes31);

    public static final byte[] pathBytes32 = {116, 105, 116, 97, 110, 47, 108, 105, 99, 101, 110, 115, 101, 45, 109, 97, 110, 97, 103, 101, 114, 47, 117, 115, 101, 114, 47, 100, 101, 118, 105, 99, 101, 115, 47, 123, 100, 101, 118, 105, 99, 101, 73, 100, 125};

    public static final String path32 = baseUrl + new String(pathBytes32);

    /**
     * A new endpoint follows the same pair pattern: a byte array, then a String that prefixes
     * baseUrl, declared anywhere below baseUrl.
     */
    public static final byte[] pathBytes33 = {116, 105, 116, 97, 110, 47, 108, 105, 99, 101, 110, 115, 101, 45, 109, 97, 110, 97, 103, 101, 114, 47, 108, 105, 99, 101, 110, 115, 101, 45, 107, 101, 121, 115, 47, 97, 99, 116, 105, 118, 97, 116, 105, 111, 110, 45, 99, 111, 100, 101};

    public static final String path33 = baseUrl + new String(pathBytes33);

}
