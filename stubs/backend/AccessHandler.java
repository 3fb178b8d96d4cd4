package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.UUID;

/**
 * The access calls of the backend stand-in: the member's consent for biometric data
 * (PUT /api/v1/lopd/biometry, kept on the member as "acceptedBiometricLOPD"), the member's access
 * QR (GET /api/v1/qr: a new code each time, valid "qrTimeToLive" seconds, kept in "qrCodes"), the QR
 * of the external access provider (GET /api/v1/qr/dynamic, kept in "dynamicQrCodes") and the opening
 * of a door read by QR (POST /api/v1/qr/access): the door ("accessUnits", by its access data) opens for
 * members of its centre, and each opening is kept in "accessLog". The member's face picture for face
 * recognition (POST /api/v1/facerecognition, a base64 image) is kept in "faceImages" when it reads as an image;
 * the member's settings then give its address as "urlFacialRecognition".
 */
final class AccessHandler {
    private final BackendServer server;
    private final JsonObject state;

    AccessHandler(BackendServer server, JsonObject state) {
        this.server = server;
        this.state = state;
    }

    void handle(HttpExchange exchange) throws IOException {
        synchronized (server) {
            Integer user = server.sessionUser(exchange);
            if (user == null) return;
            String call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            switch (call) {
                case "PUT /api/v1/lopd/biometry": consent(exchange, user); break;
                case "GET /api/v1/qr": qrCode(exchange, user); break;
                case "GET /api/v1/qr/dynamic": dynamicQr(exchange, user); break;
                case "POST /api/v1/qr/access": openDoor(exchange, user); break;
                case "POST /api/v1/facerecognition": faceImage(exchange, user); break;
                default: server.error(exchange, 404, 2, "Unknown path " + call);
            }
        }
    }

    private void consent(HttpExchange exchange, int user) throws IOException {
        JsonObject body = body(exchange);
        server.findUser(user).addProperty("acceptedBiometricLOPD", body.get("isAceptedBiometricLOPD").getAsBoolean());
        server.empty(exchange, 204);
    }

    private void qrCode(HttpExchange exchange, int user) throws IOException {
        String code = UUID.randomUUID().toString();
        int seconds = state.get("qrTimeToLive").getAsInt();
        JsonObject issued = new JsonObject();
        issued.addProperty("user", user);
        issued.addProperty("expires", System.currentTimeMillis() + seconds * 1000L);
        child("qrCodes").add(code, issued);
        JsonObject qr = new JsonObject();
        qr.addProperty("qrBase64", png(code));
        qr.addProperty("timeToLive", seconds);
        server.reply(exchange, 200, qr);
    }

    private void dynamicQr(HttpExchange exchange, int user) throws IOException {
        String code = "EXT-" + user + "-" + UUID.randomUUID();
        child("dynamicQrCodes").addProperty(code, user);
        server.reply(exchange, 200, new JsonPrimitive(png(code)));
    }

    private void openDoor(HttpExchange exchange, int user) throws IOException {
        JsonElement door = state.getAsJsonObject("accessUnits").get(body(exchange).get("accessData").getAsString());
        if (door == null) {
            server.error(exchange, 404, 6001, "No door has this QR");
            return;
        }
        int centre = door.getAsJsonObject().get("centre").getAsInt();
        if (!server.findUser(user).getAsJsonArray("centers").contains(new JsonPrimitive(centre))) {
            server.error(exchange, 403, 6002, "The door is not in your centre");
            return;
        }
        JsonObject opening = new JsonObject();
        opening.addProperty("user", user);
        opening.addProperty("door", door.getAsJsonObject().get("name").getAsString());
        if (!state.has("accessLog")) state.add("accessLog", new JsonArray());
        state.getAsJsonArray("accessLog").add(opening);
        server.reply(exchange, 200, opening);
    }

    private void faceImage(HttpExchange exchange, int user) throws IOException {
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(body(exchange).get("base64").getAsString())));
        } catch (IllegalArgumentException e) {
            image = null;
        }
        if (image == null) {
            server.error(exchange, 400, 6003, "The picture is not an image");
            return;
        }
        JsonObject face = new JsonObject();
        face.addProperty("width", image.getWidth());
        face.addProperty("height", image.getHeight());
        child("faceImages").add(String.valueOf(user), face);
        server.empty(exchange, 204);
    }

    private JsonObject child(String name) {
        if (!state.has(name)) state.add(name, new JsonObject());
        return state.getAsJsonObject(name);
    }

    private JsonObject body(HttpExchange exchange) {
        return server.body(exchange).getAsJsonObject();
    }

    /** The QR code of [text] as a base64 PNG, four pixels a module. */
    static String png(String text) throws IOException {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
            int scale = 4;
            BufferedImage image = new BufferedImage(matrix.getWidth() * scale, matrix.getHeight() * scale, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < image.getWidth(); x++)
                for (int y = 0; y < image.getHeight(); y++)
                    image.setRGB(x, y, matrix.get(x / scale, y / scale) ? 0x000000 : 0xFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (WriterException e) {
            throw new IOException(e);
        }
    }
}
