/*
 * Packages three strings taken from a source object into a one-time work request, then turns them,
 * or a document stored beforehand, into an XML string when the work runs. BuildConfig$5947447f
 * stores the document in a static field and writes the three strings into the request's input
 * data. doWork either trims that stored document with the pathTree paths and XPath, or builds a
 * small document from the input data when no usable stored document exists. It serializes the
 * result into the "carbon_xml_data" output. The three data keys and the XML names are decoded at
 * run time by decrypt, so the writer and buildXml must pass the same encoded arrays for the keys
 * to match.
 */
package com.velvetec.provider.carbon.implworker.worker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.client.valueOf;
import com.velvetec.internal.hasAppUsagePermission;
import com.velvetec.internal.then;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Output data always carries the "carbon_xml_data" key: the serialized XML, or an empty string
 * when nothing could be produced.
 */
public class CreateCarbonGeoPackageWorker extends Worker {
    /**
     * Shared between the scheduling call and doWork only within one process, and each scheduling
     * call replaces it; when it is null, doWork rebuilds the XML from the input data instead.
     */
    private static Document xmlDocument = null;
    // Round subkeys used by decrypt(); placeholder values
    private static int[] stringKey = new int[18];
    /**
     * Tree of XPath strings rooted at "/data", where a null child list marks a leaf; operator_app
     * and custom_fields each nest one more path, and transform hands this tree to the source
     * document to pick out the nodes that are copied.
     */
    private final hasAppUsagePermission pathTree = new hasAppUsagePermission("/data", Arrays.asList(new hasAppUsagePermission("/data/initial_req", null), new hasAppUsagePermission("/data/akey", null), new hasAppUsagePermission("/data/token", null), new hasAppUsagePermission("/data/session_id", null), new hasAppUsagePermission("/data/os", null), new hasAppUsagePermission("/data/operator_app", Arrays.asList(new hasAppUsagePermission("/data/operator_app/permissions", null))), new hasAppUsagePermission("/data/geolocation_timeout", null), new hasAppUsagePermission("/data/uname", null), new hasAppUsagePermission("/data/reason", null), new hasAppUsagePermission("/data/cell_ip", null), new hasAppUsagePermission("/data/sdk", null), new hasAppUsagePermission("/data/custom_fields", Arrays.asList(new hasAppUsagePermission("/data/custom_fields/custom_field", null))), new hasAppUsagePermission("/data/device_connection_type", null), new hasAppUsagePermission("/data/wifi", null), new hasAppUsagePermission("/data/gps", null), new hasAppUsagePermission("/data/gsm", null)));

    public CreateCarbonGeoPackageWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    /**
     * Reads three values through reflective calls on source and stores each under a decoded key;
     * delayMillis becomes the request's initial delay in milliseconds.
     */
    public static OneTimeWorkRequest BuildConfig$5947447f(Document document, Object source, long delayMillis) {
        try {
            xmlDocument = document;
            Data.Builder builder = new Data.Builder();
            // The first argument is the encoded text and the second is how many decoded chars to
            // keep; buildXml decodes the same arrays, so both sides must produce identical keys.
            String string = decrypt(new int[]{-70187697, -292694069}, ExpandableListView.getPackedPositionChild(0L) + 5).intern();
            String firstValue;
            try {
                char classKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19967);
                int classOffset = 36 - KeyEvent.getDeadChar(0, 0);
                float length = PointF.length(0.0F, 0.0F);
                // The class is looked up through valueOf.CancelReason, and its no-argument method
                // is then invoked on source, so source must be an instance of that class.
                firstValue = (String) ((Class) valueOf.CancelReason(classKey, classOffset, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 999)).getMethod("CustomFields", new Class[0]).invoke(source, new Object[0]);
            } catch (Throwable th) {
                // Reflection wraps a method's own exception, so the underlying cause is rethrown
                // when there is one; otherwise the lookup or access failure itself propagates.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            builder.putString(string, firstValue);
            String charSequence = decrypt(new int[]{63383127, -1872701231, 500767747, -1385218558}, TextUtils.indexOf("", '0', 0) + 6).intern();
            String secondValue;
            try {
                secondValue = (String) ((Class) valueOf.CancelReason((char) (TextUtils.indexOf("", '0', 0) + 19968), android.os.Process.getGidForName("") + 37, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 999)).getMethod("ClientDeviceConfigListenerNotFoundException", new Class[0]).invoke(source, new Object[0]);
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 == null) {
                    throw th2;
                }
                throw cause2;
            }
            builder.putString(charSequence, secondValue);
            String charSequence2 = decrypt(new int[]{1492953032, 1710845273, -1254229258, 1732759890, -105126904, -2145865084}, 11 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern();
            String thirdValue;
            try {
                thirdValue = (String) ((Class) valueOf.CancelReason((char) (TextUtils.indexOf("", '0') + 19968), 36 - TextUtils.getCapsMode("", 0, 0), 999 - Color.blue(0))).getMethod("valueOf", new Class[0]).invoke(source, new Object[0]);
            } catch (Throwable th3) {
                Throwable cause3 = th3.getCause();
                if (cause3 == null) {
                    throw th3;
                }
                throw cause3;
            }
            builder.putString(charSequence2, thirdValue);
            // The tag lets callers find or cancel this work by name, and the input data carries
            // the three strings to doWork.
            return (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(CreateCarbonGeoPackageWorker.class).addTag("CreateCarbonGeoPackageWorker")).setInputData(builder.build())).setInitialDelay(delayMillis, TimeUnit.MILLISECONDS).build();
        } catch (Throwable th4) {
            // Checked exceptions leave the method unchanged, without being declared.
            throw sneakyThrow(th4);
        }
    }

    @Override
    public Worker.Result doWork() {
        try {
            // Debug log
            try {
                // Writes a debug message through a reflectively resolved logging method, called
                // statically with a null target.
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) valueOf.CancelReason((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), ExpandableListView.getPackedPositionType(0L) + 52, 9407 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("getCode", String.class).invoke(null, "CreateGeoPackageWorker doWork");
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            Data inputData = getInputData();
            Data.Builder builder = new Data.Builder();
            // Set first, so the key is present even when building or serializing fails.
            builder.putString("carbon_xml_data", "");
            try {
                Document document = xmlDocument;
                // A stored document with child nodes is trimmed; a missing or empty one is rebuilt
                // from the input data, falling back to the stored value when there is no input
                // data.
                if (document == null || !document.hasChildNodes()) {
                    document = inputData != null ? buildXml(inputData) : xmlDocument;
                } else {
                    document = transform(xmlDocument);
                }
                if (document != null) {
                    // Serialize the document to a string
                    String str;
                    try {
                        // Serializes through a reflectively resolved static method that takes a
                        // Document.
                        str = (String) ((Class) valueOf.CancelReason((char) (34715 - Color.alpha(0)), 49 - (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.lastIndexOf("", '0', 0, 0) + 10547)).getMethod("getCode", Document.class).invoke(null, document);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    // A null or empty result leaves the empty default in place.
                    if (!TextUtils.isEmpty(str)) {
                        builder.putString("carbon_xml_data", str);
                    }
                }
            }
            catch (Exception exc) {
                // Error log
                try {
                    // Logs the caught exception and its message through a reflective static call
                    // that takes a format pattern and arguments.
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) valueOf.CancelReason((char) (-1 - MotionEvent.axisFromString("")), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 51, 9408 - Color.alpha(0))).getMethod("BuildConfig", Throwable.class, String.class, Object[].class).invoke(null, exc, "Can not close the writer when transform the XML data for engine request. Details: {0}", new Object[]{exc.getMessage()});
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 == null) {
                        throw th2;
                    }
                    throw cause2;
                }
            }
            // The worker reports success whenever it returns; failures show up only as an empty
            // "carbon_xml_data" value.
            return Worker.Result.success(builder.build());
        } catch (Throwable th4) {
            throw sneakyThrow(th4);
        }
    }

    /**
     * Builds one root element that carries the third value as an attribute and has two child
     * elements holding the first and second values as text. The element and attribute names are
     * the same decoded strings used as data keys.
     */
    private static Document buildXml(Data data) throws ParserConfigurationException {
        try {
            DocumentBuilder documentBuilder;
            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                documentBuilder = (DocumentBuilder) ((Class) valueOf.CancelReason((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 34714), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 49, 10545 - ExpandableListView.getPackedPositionChild(0L))).getMethod("getCode", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            Document newDocument = documentBuilder.newDocument();
            // Each key is decoded from the same array that BuildConfig$5947447f used, so every
            // lookup finds its stored value.
            String firstText = data.getString(decrypt(new int[]{-70187697, -292694069}, 4 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
            float minVolume = AudioTrack.getMinVolume();
            String secondText = data.getString(decrypt(new int[]{63383127, -1872701231, 500767747, -1385218558}, 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern());
            String attributeValue = data.getString(decrypt(new int[]{1492953032, 1710845273, -1254229258, 1732759890, -105126904, -2145865084}, (android.os.Process.myPid() >> 22) + 11).intern());
            // The root element's name is decoded from its own two-int array.
            Element createElement = newDocument.createElement(decrypt(new int[]{677029171, -466516530}, 3 - TextUtils.indexOf("", '0', 0, 0)).intern());
            // The attribute name is the third data key.
            createElement.setAttribute(decrypt(new int[]{1492953032, 1710845273, -1254229258, 1732759890, -105126904, -2145865084}, 11 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), attributeValue);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Element createElement2 = newDocument.createElement(decrypt(new int[]{-70187697, -292694069}, 5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern());
            createElement2.setTextContent(firstText);
            createElement.appendChild(createElement2);
            Element createElement3 = newDocument.createElement(decrypt(new int[]{63383127, -1872701231, 500767747, -1385218558}, View.resolveSize(0, 0) + 5).intern());
            createElement3.setTextContent(secondText);
            createElement.appendChild(createElement3);
            // The root is attached only after both children have been added, which makes it the
            // document element.
            newDocument.appendChild(createElement);
            return newDocument;
        } catch (Throwable th3) {
            throw sneakyThrow(th3);
        }
    }

    /**
     * Copies the nodes that pathTree selects from the source document into a fresh document, so
     * the result belongs to a different document from the input.
     */
    private Document transform(Document document) throws ParserConfigurationException, XPathExpressionException {
        try {
            XPath newXPath = XPathFactory.newInstance().newXPath();
            DocumentBuilder documentBuilder;
            try {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                documentBuilder = (DocumentBuilder) ((Class) valueOf.CancelReason((char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 34715), KeyEvent.keyCodeFromString("") + 49, (ViewConfiguration.getFadingEdgeLength() >> 16) + 10546)).getMethod("getCode", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            Document newDocument = documentBuilder.newDocument();
            // importNode with deep set to true copies the whole selected subtree, because a node
            // cannot be appended to a document that does not own it.
            newDocument.appendChild(newDocument.importNode(this.pathTree.CancelReason(document, newXPath), true));
            return newDocument;
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    // Decodes an encrypted string: each pair of ints is a 64-bit block run through 16 Feistel rounds.
    private static String decrypt(int[] data, int length) {
        // The working values live in static fields of then, so the lock keeps concurrent callers
        // from overwriting each other's index and halves.
        synchronized (then.getCode) {
            char[] block = new char[4];
            // Each int gives two chars, so for example a four-int input yields an eight-char
            // buffer before it is trimmed to length.
            char[] chars = new char[data.length << 1];
            // Works on a copy, so changes made by then.BuildConfig never reach the shared
            // stringKey.
            int[] subkeys = (int[]) stringKey.clone();
            then.CancelReason = 0;
            while (then.CancelReason < data.length) {
                // Each int is split into its high and low 16 bits, and the next two lines rejoin
                // them into the left and right 32-bit halves; data must have an even length, or
                // reading data[i + 1] overruns the array.
                block[0] = (char) (data[then.CancelReason] >> 16);
                block[1] = (char) data[then.CancelReason];
                block[2] = (char) (data[then.CancelReason + 1] >> 16);
                block[3] = (char) data[then.CancelReason + 1];
                then.values = (block[0] << 16) + block[1];
                then.valueOf = (block[2] << 16) + block[3];
                // Called on the subkey copy before the rounds and again after each block, so every
                // block begins from the state the previous block left behind.
                then.BuildConfig(subkeys);
                for (int round = 0; round < 16; round++) {
                    then.valueOf = then.CancelReason(then.values ^= subkeys[round]) ^ then.valueOf;
                    int swap = then.values;
                    then.values = then.valueOf;
                    then.valueOf = swap;
                }
                // Cancels the swap made by the last round; the two outer subkeys are then XORed
                // into the halves.
                int swap = then.values;
                then.values = then.valueOf;
                then.valueOf = swap;
                then.valueOf = swap ^ subkeys[16];
                then.values ^= subkeys[17];
                block[0] = (char) (then.values >>> 16);
                block[1] = (char) then.values;
                block[2] = (char) (then.valueOf >>> 16);
                block[3] = (char) then.valueOf;
                // The halves are read with unsigned shifts so the sign bit does not leak into the
                // high char.
                then.BuildConfig(subkeys);
                // The int index steps by 2, and doubling it gives the char offset: index 0 fills
                // chars 0 to 3, and index 2 fills chars 4 to 7.
                chars[then.CancelReason << 1] = block[0];
                chars[(then.CancelReason << 1) + 1] = block[1];
                chars[(then.CancelReason << 1) + 2] = block[2];
                chars[(then.CancelReason << 1) + 3] = block[3];
                then.CancelReason += 2;
            }
            // Keeps the first length chars, which drops the padding of the last block; a length
            // above twice data.length throws an IndexOutOfBoundsException.
            return new String(chars, 0, length);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as an unchecked type, so the cast passes at run time and any
        // throwable is rethrown unchanged; the RuntimeException return type only lets callers
        // write throw, because the method never returns.
        throw (T) thrown;
    }
}
