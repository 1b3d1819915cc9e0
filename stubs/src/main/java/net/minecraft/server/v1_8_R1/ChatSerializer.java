// Stand-in for the Minecraft 1.8 server's ChatSerializer, not the server: parses chat JSON with Gson into
// its text, each clickable part followed by the command it runs in brackets.
package net.minecraft.server.v1_8_R1;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class ChatSerializer {
	public static IChatBaseComponent a(String json) {
		String text = text(JsonParser.parseString(json));
		return () -> text;
	}

	private static String text(JsonElement e) {
		if (e.isJsonPrimitive()) {
			return e.getAsString();
		}
		JsonObject o = e.getAsJsonObject();
		StringBuilder s = new StringBuilder(o.has("text") ? o.get("text").getAsString() : "");
		if (o.has("clickEvent")) {
			// The click command becomes text here, unlike the server.
			s.append(" [").append(o.getAsJsonObject("clickEvent").get("value").getAsString()).append("]");
		}
		if (o.has("extra")) {
			for (JsonElement x : o.getAsJsonArray("extra")) {
				s.append(text(x));
			}
		}
		return s.toString();
	}
}
