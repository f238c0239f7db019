package de.galrovex.signme.api.v2;

import java.math.BigInteger;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * JSON like text builder with special handling of some confidential values.
 *
 */
public final class ApiStringifier {

    // max number of array elements or struct key value pairs:

    private static final int MAX_LIST_LEN = 20;

    // max bytes to convert into hex text:

    private static final int MAX_BYTEARRAY_LEN = 12;

    // max characters until cut off:

    private static final int MAX_STRING_LEN = 256;

    // DateTimeFormatter for XMLGregorianCalendar / ZonedDateTime / Dates:

    private final static DateTimeFormatter DTFMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss,SSSX");

    // list of JSONValueAppenders

    private final List<JSONValueAppender> appenderChain = new ArrayList<>();

    // mapping of value name to Special Content Types for Strings and byte arrays:

    private final Map<String,SpecialContentType> specials = new HashMap<>(200);



    /**
     * Creates stringifier with standard JSONValueAppender.
     */
    public ApiStringifier() {
        // The built-in appender always returns true, so it must stay last in the chain; initialAdd
        // inserts at index 0 to keep it there.
        appenderChain.add(this::appendValue);
    }



    /**
     * Adds given JSONValueAppender in front of already added one. Last one will be
     * used first.<br/>
     * SpecialContentTypes will also be added for further decisions.
     *
     */
    public void initialAdd(JSONValueAppender appender) {
        Objects.requireNonNull(appender);
        // The most recently added appender is asked first; adding A then B gives the order B, A,
        // built-in.
        appenderChain.add(0, appender);
        appender.setApiStringifier(this);
        // Mappings are checked last; if this throws, the appender is already in the chain and
        // bound to this stringifier.
        this.addSpecialContentTypeMappings(appender.getSpecialContentTypes());
    }



    /**
     * Entry method to build {@link SpecialContentType} from {@link JSONValueAppender} to set it.
     * <br/>
     * The {@link SpecialContentType} is used for serialization of byte arrays and strings.
     * <br/>
     * Keys must be unique between all JSONValueAppender.
     */
    public enum SpecialContentType {

        /**
         * Used for names without a mapping. For byte arrays only SECRET changes the output; ID and
         * PDATA still render as hex.
         */
        NONE,

        /**
         * keep begin and end to recognize it by the user
         */
        ID,

        /**
         * only keep first and last character to recognize / assume key
         */
        PDATA,

        /**
         * just show '***'
         */
        SECRET;

    }



    /**
     * JSONValueAppender supports 3rd party structs.
     * The instances of this class must be added via {@link ApiStringifier#initialAdd(JSONValueAppender)}
     * in a chain for further decisions in lineup.<br/>
     * The method {@link JSONValueAppender#appendValue(StringBuilder, String, Object)} will be called.
     */
    @FunctionalInterface
    public interface JSONValueAppender {

        /**
         * Entry method for appending class value via special format also with access to
         * the head of chain for further appending in that way.<br/>
         * When written by hand, you might call:<br/>
         * {@link ApiStringifier#appendOpenStruct(StringBuilder)}, {@link ApiStringifier#appendCloseStruct(StringBuilder)},
         * {@link ApiStringifier#appendAsNameValue(StringBuilder, String, Object)}
         *
         * @param sb StringBuilder to write on
         * @param objValueName Name/key of the value
         * @param objValue Value
         * @return true if handled, appender chain will not continue to handle
         * @param <T> generic Type of value
         */
        public <T> boolean appendValue(StringBuilder sb, String objValueName, T objValue);

        /**
         * called after {@link ApiStringifier#initialAdd(JSONValueAppender)}.
         *
         * @param apiStringifier stringifier called on
         */
        public default void setApiStringifier(ApiStringifier apiStringifier) {
            /* override default */
        }

        /**
         * Mapping from lower case value key to a {@link SpecialContentType}.
         *
         */
        public class SpecialContentTypeMapping {

            /**
             * key (lower case).
             */
            public final String contentName;

            /**
             * Special content Type
             */
            public final SpecialContentType specialContentType;

            /**
             * @param contentName value key/name
             * @param specialContentType type
             */
            public SpecialContentTypeMapping(String contentName, SpecialContentType specialContentType) {
                // Lower-cased with the default locale, the same way getSpecialContentType
                // lower-cases its lookup, so names match regardless of case.
                this.contentName = Objects.requireNonNull(contentName).toLowerCase();
                this.specialContentType = Objects.requireNonNull(specialContentType);
            }

        }

        /**
         * Return value keys by special type. No tow JSONValueAppender should hold the same keys.
         * @return list of special content type mappings to check
         */
        public default List<SpecialContentTypeMapping> getSpecialContentTypes() {
            return Collections.emptyList();
        }

    }



    /**
     * Get the content type for given value key.
     *
     * @param name value key
     * @return content type or NONE if not defined
     */
    private SpecialContentType getSpecialContentType(String name) {
        // A null name throws NullPointerException here.
        final SpecialContentType sct = specials.get(name.toLowerCase());
        if(sct != null) {
            return sct;
        }
        return SpecialContentType.NONE;
    }



    /**
     * Registers the given mappings; a key already mapped to another type is rejected.
     *
     * @param newMappings mappings to add
     */
    private void addSpecialContentTypeMappings(List<JSONValueAppender.SpecialContentTypeMapping> newMappings) {

        for(JSONValueAppender.SpecialContentTypeMapping newMapping : newMappings) {

            // Registering a key again with the same type is accepted, so two appenders may share
            // identical mappings; only a conflicting type is rejected.
            final SpecialContentType existingType = specials.get(newMapping.contentName);
            if(existingType != null) {
                if(existingType != newMapping.specialContentType) {
                    throw new IllegalArgumentException("inconsistent special content type mapping for "+newMapping.contentName+" new: "+newMapping.specialContentType+" existing: "+existingType);
                }
            }
            else {
                specials.put(newMapping.contentName, newMapping.specialContentType);
            }

        }

    }
    
    

    /**
     * JSON like list of key/value or named values according to {@link #appendAsNameValues(StringBuilder, Object...)}.
     *
     * @param message introduction before key/value list
     * @param nameValues a list of key0, value0, key1, value1, ..., keyN, valueN
     * @return text in a format similar to JSON
     */
    public String toStringWithMsg(String message, Object... nameValues) {
        final StringBuilder builder = new StringBuilder();
        if(message != null) {
            builder.append(message);
            builder.append(' ');
        }
        // Throws IllegalArgumentException for null or fewer than two arguments, so a message
        // cannot be rendered without at least one pair.
        appendAsNameValues(builder, nameValues);
        return builder.toString();
    }


    
    /**
     * {@link #toStringWithMsg(String, Object...)} without message
     *
     * @param nameValues a list of key0, value0, key1, value1, ..., keyN, valueN
     * @return text in a format similar to JSON
     */
    public String toString(Object... nameValues) {
        return toStringWithMsg(null, nameValues);
    }



    /**
     * Append key values pairs similar to JSON in a list.<br/>
     * <br/>
     * e.g. [keyword0: value0, keyword1: "value1", booleanValue: false, otherThing: struct]
     * <br/>
     * Values will be handled by {@link #appendAsNameValue(StringBuilder, String, Object, boolean)}.
     *
     * @param sb StringBuilder to append on
     * @param nameValues a list of key0, value0, key1, value1, ..., keyN, valueN
     */
    private void appendAsNameValues(StringBuilder sb, Object... nameValues) {

        Objects.requireNonNull(sb);

        if(nameValues == null) {
            throw new IllegalArgumentException("nameValues must not be null");
        }
        if(nameValues.length < 2) {
            throw new IllegalArgumentException("nameValues must contain at least 2 arguments as name value pair (String,Object)");
        }

        appendOpenList(sb);

        int i = 0;   // start index increment by 2
        // Only the first 2*MAX_LIST_LEN arguments are read, so at most MAX_LIST_LEN pairs are
        // rendered; e.g. with 44 arguments the pairs at indices 0 to 38 are written and the last
        // two are not.
        for(; i<Math.min(nameValues.length, 2 * MAX_LIST_LEN); i+=2) {

            /* check with class cast */
            final Object nameObj = nameValues[i];
            if(nameObj == null) {
                throw new IllegalArgumentException("nameValues argument at index "+i+" must contain name of class String of value pair (String,Object), but was null");
            }
            else if(!(nameObj instanceof String)) {
                throw new IllegalArgumentException("nameValues argument at index "+i+" must contain name of class String of value pair (String,Object), but was of class "+nameObj.getClass());
            }

            final String name = (String)nameObj;
            if(i+1 >= nameValues.length) {
                throw new IllegalArgumentException("nameValues argument at index "+(i+1)+" must contain value of value pair (String,Object), but not present in list");
            }
            final Object value = nameValues[i+1];

            // first is true only for index 0, so the first pair is written even with a null value
            // and the list starts with a space, never with a comma.
            appendAsNameValue(sb, name, value, i==0);
            
        }
        // At least one pair was processed here, so i is at least 2 and the list closes with " ]".
        appendCloseList(sb, i==0);
    }



    /**
     * Appends a name value pair as a further (not first) element of a JSON like list.
     * <br/>
     * Values will be handled by {@link #appendAsNameValue(StringBuilder, String, Object, boolean)}.
     *
     * @param sb StringBuilder to append on
     * @param name keyword of name value pair
     * @param value value of name value pair
     */
    public void appendAsNameValue(StringBuilder sb, String name, Object value) {
        // Passes first=false, so a null value is omitted and a non-null one is prefixed with ", ";
        // the four-argument form must be used for the first element.
        appendAsNameValue(sb, name, value, false);
    }



    /**
     * Appends a simple key word value pair as JSON like list.
     * <br/>
     * {@link #appendOpenList(StringBuilder)} should be called before this method.
     *
     * @param sb StringBuilder to append on
     * @param name keyword for value
     * @param value value, may be null or not null (null will be converted to a JSON null)
     * @param first true is first in list; false for all further elements
     */
    public void appendAsNameValue(StringBuilder sb, String name, Object value, boolean first) {

        Objects.requireNonNull(sb);
        Objects.requireNonNull(name);

        // A null value after the first element is skipped together with its name; the first is
        // always written because later elements rely on it having emitted the opening separator.
        if(value != null || first) {
            /*
             * append null values only if first == true, or when value exists:
             */

            if(!first) {
                appendContinue(sb);
            }
            else {
                appendFirst(sb);
            }
            appendNameOpen(sb);
            sb.append(name);
            appendNameClose(sb);
            appendNVSeparator(sb);
            if(value != null) {
                // Only non-null values enter the chain, so appenders never receive null.
                appendValueByChain(sb, name, value);
            }
            else {
                appendNullValue(sb);
            }

        }

    }

    
    
    /**
     * Handle value by chain.
     *
     * @param sb StringBuilder to append on
     * @param name keyword for value
     * @param value value, not null
     */
    private void appendValueByChain(StringBuilder sb, String name, Object value) {
        // Stops at the first appender returning true; the built-in one at the end always does, so
        // every value is rendered exactly once.
        for(JSONValueAppender appender : appenderChain) {
            final boolean appended = appender.appendValue(sb, name, value);
            if(appended) {
                break;
            }
        }
    }



    /**
     * Basic method to handle value. Normally called at the end, and never extended again.
     *
     * @param sb StringBuilder to append on
     * @param name keyword for value to handle special content by content type
     * @param value value, not null
     */
    private boolean appendValue(StringBuilder sb, String name, Object value) {

        Objects.requireNonNull(value);

        // structure: list
        if(value instanceof List) {
            // Elements are rendered under the list's name, so a special content type mapped to
            // that name also masks each String element.
            appendList(sb, name, (List<?>)value);
        }
        // primitive: String (handle special type)
        else if(value instanceof String) {

            final SpecialContentType specialContentType = getSpecialContentType(name);
            switch(specialContentType) {

                case ID:
                    appendId(sb, (String)value);
                    break;

                case PDATA:
                    appendAnon(sb, (String)value);
                    break;

                case SECRET:
                    appendSecret(sb);
                    break;

                default:
                    appendString(sb, (String)value);
                    break;

            }

        }
        // primitive: byte[] (handle special type)
        else if(value instanceof byte[]) {

            final SpecialContentType specialContentType = getSpecialContentType(name);
            switch(specialContentType) {

                case SECRET:
                    appendSecret(sb);
                    break;

                default:
                    appendBytesAsHexBin(sb, (byte[])value);
                    break;

            }
        }
        else if(value instanceof Number) {
            appendNumber(sb, (Number)value);
        }
        // primitive: boolean
        else if(value instanceof Boolean) {
            /* boolean has no special type handling */
            appendBoolean(sb, (Boolean)value);
        }
        else if(value instanceof XMLGregorianCalendar) {
            appendXMLDateTime(sb, (XMLGregorianCalendar)value);
        }
        else if(value instanceof ZonedDateTime) {
            appendZonedDateTime(sb, (ZonedDateTime)value);
        }
        else if(value instanceof Date) {
            appendDate(sb, (Date)value);
        }
        // enumeration => as string
        else if(value instanceof Enum) {
            // Enums render through toString, which an enum may override, and are quoted like
            // strings.
            appendString(sb, value.toString());
        }
        else {
            // assume as JSON value, if not str value of appenderChain could be used
            appendJSONValue(sb, value.toString());
        }

        return true;  // done, but chain in front of this can do better!
    }



    /**
     * Handles a list.
     *
     * @param sb StringBuilder to append on
     * @param name keyword for list, passed on for its elements
     * @param values value list, not null
     * @param <T> generic type of value list
     */
    private <T> void appendList(StringBuilder sb, String name, List<T> values) {

        appendOpenList(sb);

        int i=0;
        for(T o : values) {

            if(i>0) {
                appendContinue(sb);
            }
            else {
                appendFirst(sb);
            }
            // The limit is checked after the separator is written: with 25 elements the first 20
            // are rendered, followed by ", ...(25)"; exactly 20 elements render in full.
            if(i++ >= MAX_LIST_LEN) {
                sb.append("...(");
                sb.append(values.size());
                sb.append(")");
                break;
            }

            if(o != null) {
                appendValueByChain(sb, name, o);
            }
            else {
                appendNullValue(sb);
            }

        }

        // i counts the elements visited, so an empty list renders as "[]" and a non-empty one ends
        // with " ]".
        appendCloseList(sb, i==0);
    }



    /**
     * Appends value without further change. This can be used for already JSON formated values.
     *
     * @param sb StringBuilder to append on
     * @param value String value of a JSON value
     */
    private void appendJSONValue(StringBuilder sb, String value) {
        sb.append(value);
    }



    /**
     * Renders a String value. Cropped after {@link #MAX_STRING_LEN} chars with "..." and length
     *
     * @param sb StringBuilder to append on
     * @param value String value, not null
     */
    private void appendString(StringBuilder sb, String value) {
        appendQuoteOpen(sb);
        // Example: a 300-character value renders as its first 256 characters followed by
        // "...(300)" inside the quotes.
        if(value.length() > MAX_STRING_LEN) {
            sb.append(value.substring(0, MAX_STRING_LEN));
            sb.append("...(");
            sb.append(value.length());
            sb.append(")");
        }
        else {
            sb.append(value);
        }
        appendQuoteClose(sb);
    }



    /**
     * Renders a Number value.
     *
     * @param sb StringBuilder to append on
     * @param value number value, not null
     */
    private void appendNumber(StringBuilder sb, Number value) {
        sb.append(value);
    }



    /**
     * Renders a boolean value.
     *
     * @param sb StringBuilder to append on
     * @param value boolean value, not null
     */
    private void appendBoolean(StringBuilder sb, Boolean value) {
        sb.append(value); // Boolean is object; just call toString
    }

    /**
     * Renders a byte array to hex text. Only first {@link #MAX_BYTEARRAY_LEN} bytes are rendered.
     *
     * @param sb StringBuilder to append on
     * @param value byte array, not null
     */
    private void appendBytesAsHexBin(StringBuilder sb, final byte[] value) {
        appendQuoteOpen(sb);
        if(value.length > MAX_BYTEARRAY_LEN) {
            // Signum 1 treats the bytes as an unsigned magnitude, so no minus sign appears;
            // leading zero bytes and a leading zero nibble are dropped, e.g. {0x00, 0x0A} renders
            // as "a". For 20 bytes only the first 12 are shown, followed by "...(20)".
            sb.append( (new BigInteger(1 /* positive */, value, 0, MAX_BYTEARRAY_LEN)).toString(16) );
            sb.append("...(");
            sb.append(value.length);
            sb.append(")");
        }
        else {
            sb.append( (new BigInteger(1 /* positive */, value)).toString(16) );
        }
        appendQuoteClose(sb);
    }



    /**
     * Renders partly a value that is assumed as a unique identification. This can be user names or object ids.<br/>
     * Values with length up to 7 character will be displayed as is, longer ones as begin[0..2] '%' end[-3..].
     *
     * @param sb StringBuilder to append on
     * @param value String value of an id
     */
    private void appendId(StringBuilder sb, String value) {
        appendQuoteOpen(sb);
        final int len = value.length();
        // Example: "abcdefgh" (8 chars) renders as "abc%fgh"; up to 7 characters nothing is
        // hidden.
        if(len <= 7) {
            sb.append(value);
        }
        else {
            sb.append(value.substring(0, 3));
            sb.append('%');
            sb.append(value.substring(len-3));
        }
        appendQuoteClose(sb);
    }



    /**
     * Renders a value that is assumed as a piece of information which should not be displayed in a protocol with
     * all its possible information. This can be human names or company names, postal addresses or any other personal data.<br/>
     * Values with length up to 3 character will be displayed as "...", otherwise only first and last character<br/>
     * will be displayed.
     *
     * @param sb StringBuilder to append on
     * @param value String value of an id
     */
    private void appendAnon(StringBuilder sb, String value) {
        appendQuoteOpen(sb);
        final int len = value.length();
        // Example: "abcd" renders as "a...d"; "abc" renders as "...", which hides its length as
        // well.
        if(len <= 3) {
            sb.append("...");
        }
        else {
            sb.append(value.charAt(0));
            sb.append("...");
            sb.append(value.charAt(len-1));
        }
        appendQuoteClose(sb);
    }



    /**
     * Renders an assumed secret as '***'
     *
     * @param sb StringBuilder to append on
     */
    private void appendSecret(StringBuilder sb) {
        appendQuoteOpen(sb);
        sb.append("***");
        appendQuoteClose(sb);
    }



    /**
     * Renders the date time using {@link XMLGregorianCalendar} to formatter {@link #DTFMT}.
     *
     * @param sb StringBuilder to append on
     * @param value XMLGregorianCalendar, not null
     */
    private void appendXMLDateTime(StringBuilder sb, XMLGregorianCalendar value) {
        // The argument is the offset in minutes used when the calendar has no time zone, so such
        // values are read and rendered in UTC.
        final TimeZone timeZone = value.getTimeZone(0 /* = not set at creation */);
        final Instant instValue = value.toGregorianCalendar(timeZone, null, null).getTime().toInstant();
        final ZonedDateTime zdtValue = ZonedDateTime.ofInstant(instValue, timeZone.toZoneId());
        appendZonedDateTime(sb, zdtValue);
    }



    /**
     * Renders the date time using with formatter {@link #DTFMT}.
     *
     * @param sb StringBuilder to append on
     * @param zdtValue ZonedDateTime, not null
     */
    private void appendZonedDateTime(StringBuilder sb, ZonedDateTime zdtValue) {
        appendQuoteOpen(sb);
        sb.append(DTFMT.format(zdtValue));
        appendQuoteClose(sb);
    }



    /**
     * Renders the date time using system default time-zone with formatter {@link #DTFMT}.
     *
     * @param sb StringBuilder to append on
     * @param value Time stamp or Date object, not null
     */
    private void appendDate(StringBuilder sb, Date value) {
        final Instant instValue = Instant.ofEpochMilli(value.getTime());
        // Uses the host's default zone, so the same Date can render differently on different
        // machines.
        final ZonedDateTime zdtValue = ZonedDateTime.ofInstant(instValue, ZoneId.systemDefault());
        appendZonedDateTime(sb, zdtValue);
    }


    /**
     * Starts structure of name-value pairs with "{", example:<br/>
     * <br/>
     * {@code { "key0": "value0", "key1": "value1" }  }
     * <br/>
     * @param sb StringBuilder to append on
     */
    public void appendOpenStruct(StringBuilder sb) {
        sb.append("{");
        // { "element0": "value0", "element1": "value1" }
    }



    /**
     * Ends structure of name-value pairs with "}", example:<br/>
     * <br/>
     * {@code { "key0": "value0", "key1": "value1" }  }
     * <br/>
     * @param sb StringBuilder to append on
     */
    public void appendCloseStruct(StringBuilder sb) {
        // The leading space mirrors the space appendFirst writes after "{", giving "{ ... }".
        sb.append(" }");
        // { "element0": "value0", "element1": "value1" } // (with leading space)
    }



    /**
     * Starts list of value elements with "[", example:<br/>
     * <br/>
     * {@code [ "val0", "value1", ..., "valN" ]  }
     * <br/>
     * @param sb StringBuilder to append on
     */
    public void appendOpenList(StringBuilder sb) {
        sb.append("[");
    }



    /**
     * Ends list of value elements with "]", example:<br/>
     * <br/>
     * {@code [ "val0", "value1", ..., "valN" ]  }
     * <br/>
     * @param sb StringBuilder to append on
     * @param wasEmpty true if nothing was added to list
     */
    public void appendCloseList(StringBuilder sb, boolean wasEmpty) {
        if(wasEmpty) {
            sb.append("]");
        }
        else {
            sb.append(" ]");      // (with leading space)
        }
    }



    /**
     * Append according to JSONValueAppender usage the first element in list.
     *
     * @param sb StringBuilder to append on
     */
    public void appendFirst(StringBuilder sb) {
        sb.append(" "); // after "[", "{" because previous append without separation.
    }



    /**
     * Append according to JSONValueAppender usage the continuation in list.
     *
     * @param sb StringBuilder to append on
     */
    public void appendContinue(StringBuilder sb) {
        sb.append(", ");
    }



    /**
     * Appends start of key of name value pair.
     *
     * @param sb StringBuilder to append on
     */
    public void appendNameOpen(StringBuilder sb) {
        sb.append("\"");
    }



    /**
     * Appends end of key of name value pair.
     *
     * @param sb StringBuilder to append on
     */
    public void appendNameClose(StringBuilder sb) {
        sb.append("\"");
    }



    /**
     * Appends separation of name and value of name value pair.
     *
     * @param sb StringBuilder to append on
     */
    public void appendNVSeparator(StringBuilder sb) {
        sb.append(": ");
    }



    /**
     * Appends quoting start, assuming "
     *
     * @param sb StringBuilder to append on
     */
    public void appendQuoteOpen(StringBuilder sb) {
        sb.append("\"");
    }



    /**
     * Appends quoting end, assuming "
     *
     * @param sb StringBuilder to append on
     */
    public void appendQuoteClose(StringBuilder sb) {
        sb.append("\"");
    }



    /**
     * Append null value.
     *
     * @param sb StringBuilder to append on
     */
    private void appendNullValue(StringBuilder sb) {
        sb.append("null");
    }



}
