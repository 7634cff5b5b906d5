/*
 * A media container factory that returns a single extractor for one format, or none for mode 3.
 * The mode byte is read at the moment createExtractors is called. Each call builds a fresh array
 * and fresh extractor instances, so no parser state is shared between uses.
 */
package unnamed;

import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

import com.google.common.collect.ImmutableList;

public final class ExtractorsSelector implements ExtractorsFactory {
    /**
     * The field is neither final nor set in this class, so it starts at 0 and selects the Ac3
     * extractor unless a caller assigns it before createExtractors runs.
     */
    public byte mode;

    @Override 
    public final Extractor[] createExtractors() {
        byte mode = this.mode;
        // The subtitle parser factory is read for every mode, but only the Mp4 and Ts branches
        // pass it on.
        SubtitleParser.Factory factory = SubtitleParser.Factory.a;
        switch (mode) {
            case 0:
                return new Extractor[]{new Ac3Extractor()};
            case 1:
                return new Extractor[]{new Ac4Extractor()};
            case 2:
                return new Extractor[]{new AdtsExtractor()};
            case 3:
                // Mode 3 yields an empty array, so this factory offers no extractor at all.
                return new Extractor[0];
            case 4:
                return new Extractor[]{new FlacExtractor()};
            case 5:
                return new Extractor[]{new FlvExtractor()};
            case 6:
                return new Extractor[]{new Mp4Extractor(factory, 16)};
            case 7:
                return new Extractor[]{new OggExtractor()};
            case 8:
                return new Extractor[]{new PsExtractor()};
            case 9:
                return new Extractor[]{new TsExtractor(1, factory, new TimestampAdjuster(0), new DefaultTsPayloadReaderFactory(ImmutableList.v()))};
            // Any byte from 10 upward, and any negative byte, ends here with a WAV extractor.
            default:
                return new Extractor[]{new WavExtractor()};
        }
    }
}
