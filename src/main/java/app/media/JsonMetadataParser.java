/*
 * Shared stateless instance that reads one JSON value through JsonParser. As an ID3 frame filter,
 * it accepts frames with the four-character id COMM or MLLT, or with the first three characters
 * COM or MLL when entryId is 2.
 */
package app.media;

import android.util.JsonReader;

import json.JsonParser;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

import java.io.IOException;

public final class JsonMetadataParser implements Id3Decoder.FramePredicate, JsonParser.ObjectReader {

	public static final JsonMetadataParser INSTANCE = new JsonMetadataParser();

	@Override
	public Object readMetadata(JsonReader reader) throws IOException {
		return JsonParser.readValue(reader);
	}

	@Override
	public boolean evaluate(
			int entryId, int tag1, int tag2, int tag3, int tag4) {
		return (tag1 == (int) ('C') && tag2 == (int) ('O')
				&& tag3 == (int) ('M') && (tag4 == (int) ('M') || entryId == 2))
				|| (tag1 == (int) ('M') && tag2 == (int) ('L')
				&& tag3 == (int) ('L') && (tag4 == (int) ('T') || entryId == 2));
	}
}
