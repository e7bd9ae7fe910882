/*
 * Decodes the binary data section of GRIB records into float values and tracks their minimum and
 * maximum. Two constructors read GRIB1 simple packing from a GribBitReader: one into its own
 * array, guided by an optional bit map, and one straight into a caller's array. The third unpacks
 * GRIB2 data held as one byte value per int, choosing JPEG 2000, complex packing with optional
 * spatial differencing, IEEE floats or simple packing by template number. readBits keeps its
 * position in bytePos, curByte and bitsLeft, so GRIB2 fields must be read in stream order after
 * these are reset. Missing points hold 9.9999E24F.
 */
package grib;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

import jj2000.j2k.codestream.HeaderInfo;
import jj2000.j2k.codestream.reader.BitstreamReaderAgent;
import jj2000.j2k.codestream.reader.HeaderDecoder;
import jj2000.j2k.decoder.DecoderSpecs;
import jj2000.j2k.fileformat.reader.FileFormatReader;
import jj2000.j2k.image.DataBlkInt;
import jj2000.j2k.image.ImgDataConverter;
import jj2000.j2k.image.invcomptransf.InvCompTransf;
import jj2000.j2k.util.ISRandomAccessIO;
import jj2000.j2k.util.ParameterList;
import jj2000.j2k.wavelet.synthesis.InverseWT;

public class GribRecordBDS {

    /**
     * For GRIB1 this is the section length in bytes; for GRIB2 it is the number of output points
     * (the bitmap length or the value count).
     */
    public int length;
    public int binScale;
    public int numBits;
    public float[] values;
    public float minValue;
    public float maxValue;
    public float refValue;
    public boolean isConstant;
    public boolean debug = false;

    /**
     * Bit reader state for readBits: the index of the next byte to load, the still unread low bits
     * of the current byte, and how many of those remain.
     */
    public int bytePos;
	public int curByte;
	public int bitsLeft;
	
	/**
     * Constructs a GribRecordBDS out of a GribRecord's raw data using a GribBitReader.
     * 
     * @param in the GribBitReader to read the GribRecord's raw data
     * @param decimalScale decimal scale of the product
     * @param bms Decode with specified bitmap
     * 
     * @throws IOException if an IO error occurred
     * @throws GribBdsException if an error in the BDS section occurred
     */
	public GribRecordBDS(GribBitReader in,int decimalScale, GribRecordBMS bms) throws IOException, GribBdsException {
		// Min and max start at opposite extremes so that the first decoded value sets both.
		minValue = Float.MAX_VALUE;
        maxValue = -Float.MAX_VALUE;
        isConstant = false;
		bytePos = 0;
	    curByte = 0;
	    bitsLeft = 0;

		int[] b = in.readBytes(11);
        length = GribUtil.uint3(b[0], b[1], b[2]);
        int flag = b[3];
        // The upper four flag bits must all be zero; any other packing is rejected before values
        // are read.
        if (!((flag & (128 + 64 + 32 + 16)) == 0) ) {
            // only support for simple packing with no Additional flag

        	throw new GribBdsException("GribRecordBDS: No other flag (octet 4, 1st half) than 0 (= simple packed floats as grid point data) supported yet in BDS section.");
        }

        // The low four flag bits count the unused bits at the end of the section, which are left
        // out when counting packed values.
        int bitsFiller = (flag & (8 + 4 + 2 + 1) );
        binScale = GribUtil.int2(b[4], b[5]);
        refValue = GribUtil.float4(b[6], b[7], b[8], b[9]);
        numBits = b[10];
        // Zero bits per value means every point equals the reference value and no data bits
        // follow.
        if (numBits == 0) isConstant = true;

		// optimierte Version für simple packing
		float scaledRef = (float) (refValue * Math.pow(10,-decimalScale ) );
		// Value = raw * 10^-D * 2^E + R * 10^-D; for example, R=250, D=1, E=-2 and raw=12 give
		// 25.0 + 12 * 0.025 = 25.3.
		float scale = (float) (Math.pow(10,-decimalScale) * Math.pow(2,binScale ) );
		
		// With a bit map, the output has one slot per bitmap bit, and packed values are consumed
		// in order only for the set bits.
		if (bms != null) { // values only for the points set in the bitmap
			boolean[] present = bms.getBitmap();
			values = new float[present.length];
            for (int i = 0; i < present.length; i++) {
				if (present[i] == true) {

                    if (!isConstant) {
                        values[i] = in.readBits(numBits) * scale + scaledRef;

                        if (values[i] > maxValue) maxValue = values[i];
                        if (values[i] < minValue) minValue = values[i];
                    } else {
                        values[i] = scaledRef; // constant value = ref. value
                    }
				} else {
					// Absent points get the 9.9999E24F marker and are not counted in min or max.
					values[i] = 9.9999E24F;
				}
			}
		} else {
            if (!isConstant) {
                if (length < 11) {
                    throw new GribBdsException("GribRecordBDS: Invalid section length " + length + " in BDS section.");
                }
                // The value count comes from the data bits after the 11-byte header; for example,
                // length 111, 4 filler bits and 12 bits per value give (800 - 4) / 12 = 66.
                values = new float[(((length - 11) * 8) - bitsFiller) / numBits];
                if (debug)  Log.d("", "len "+values.length +" " + (((length -11) * 8) - bitsFiller) / numBits +
						" numbits " + numBits);
                for (int i = 0; i < values.length; i++) {
                    values[i] = in.readBits(numBits) * scale + scaledRef;

                    if (values[i] > maxValue) maxValue = values[i];
                    if (values[i] < minValue) minValue = values[i];
                }
            } else {
                // A constant field without a bit map leaves values unset; only min and max carry
                // the value.
                maxValue = scaledRef;
                minValue = scaledRef; // constant value = ref. value
            }
		}
		
    }

	/**
	 * Decodes the BDS section of a GribRecord directly into the given array.
	 *
	 * @param in the GribBitReader to read the GribRecord's raw data
	 * @param decimalScale decimal scale of the product
	 * @param fillValues the array to be filled with the decoded values
	 *
	 * @throws IOException if an IO error occurred
	 * @throws GribBdsException if an error in the BDS section occurred
	 */
	public GribRecordBDS(GribBitReader in, int decimalScale, float[] fillValues) throws IOException, GribBdsException {
		minValue = Float.MAX_VALUE;
		maxValue = -Float.MAX_VALUE;
		isConstant = false;
		bytePos = 0;
		curByte = 0;
		bitsLeft = 0;

		int[] b = in.readBytes(11);
		length = GribUtil.uint3(b[0], b[1], b[2]);
		int flag = b[3];
		if (!((flag & (128 + 64 + 32 + 16)) == 0) ) {
			throw new GribBdsException("GribRecordBDS: No other flag (octet 4, 1st half) than 0 (= simple packed floats as grid point data) supported yet in BDS section.");
		}

		int bitsFiller = (flag & (8 + 4 + 2 + 1) );
		binScale = GribUtil.int2(b[4], b[5]);
		refValue = GribUtil.float4(b[6], b[7], b[8], b[9]);
		numBits = b[10];
		if (numBits == 0) isConstant = true;

		float scaledRef = (float) (refValue * Math.pow(10,-decimalScale ) );
		float scale = (float) (Math.pow(10,-decimalScale) * Math.pow(2,binScale ) );

		if (!isConstant) {
			if (debug) Log.d("", "fill array len " + fillValues.length + " " + (((length - 11) * 8) - bitsFiller) / numBits +
					" numbits " + numBits);
			// The caller's array length, not the section length, decides how many values are read;
			// this constructor never sets the values field, so getValues returns null here.
			for (int i = 0; i < fillValues.length; i++) {
				fillValues[i] = in.readBits(numBits) * scale + scaledRef;

				if (fillValues[i] > maxValue) maxValue = fillValues[i];
				if (fillValues[i] < minValue) minValue = fillValues[i];
			}
		} else {
			maxValue = scaledRef;
			minValue = scaledRef; // constant value = ref. value
			// For a constant field, every slot gets the scaled reference value.
			Arrays.fill(fillValues, scaledRef);
		}
	}

	/**
	 * Unpacks GRIB2 data given as one byte value per int. nBytes is used as the point count and
	 * dataLength as the packed byte count, and k supplies the complex packing parameters for
	 * templates 2 and 3.
	 */
	public GribRecordBDS(int[] data, int dataLength, int templateNumber, int nBytes,
						 int decimalScale, int binaryScale, int bitsPerDatum, float ref,
						 byte[] bitmap, GribComplexPacking k) {
		
		minValue = Float.MAX_VALUE;
		maxValue = -Float.MAX_VALUE;

		bytePos = 0;
	    curByte = 0;
	    bitsLeft = 0;
	    
	    // Empty data leaves values null, with min and max at their starting extremes.
	    if (data.length == 0) return;

		int calcLength = 0;
		if (templateNumber == 40) {  // jpeg2000
			length = bitmap != null ? bitmap.length : nBytes;
		} else if (templateNumber == 2 || templateNumber == 3) {  // complex packing and spatial differencing
			length = nBytes;
		} else {
			// Computes the bytes needed for nBytes values of bitsPerDatum bits in blocks of eight
			// values; for example, 10 values of 12 bits give 12 + 2 + (2*4+7)/8 = 15 bytes.
			calcLength = nBytes / 8 * bitsPerDatum ;
			calcLength += bitsPerDatum / 8 * (nBytes % 8);
			calcLength += (nBytes % 8 * (bitsPerDatum %8) + 7) / 8;
			length = nBytes;
			// If the packed length differs from this computed size, values is left null.
			if (dataLength != calcLength) {
				return;
			}
		}
		binScale = binaryScale;
		refValue = ref;
		numBits = bitsPerDatum;
		if (templateNumber == 4) {
			// Template 4 holds raw 32-bit IEEE floats, so the width is set to 32 whatever
			// bitsPerDatum says, and the field is then never treated as constant.
			numBits = 32; // IEEE 754 single precision floating point
		}
		if (numBits == 0) isConstant = true;	

		float scale = (float) (Math.pow(10,-decimalScale) * Math.pow(2,binScale ) );

		if (debug) Log.d("BDS", "refvalue "+ refValue +" ref "+ref);
		
		if ((templateNumber == 40) ) {   // jpeg2000


				// h1 and h2 hold 10^D and 2^E; each decoded value is R + X * 2^E / 10^D.
				double  h1 = Math.pow(10,decimalScale);
				double  h2 = Math.pow(2,binScale);

				values = new float[length];
				int[] jpValues = new int[length];
				// A failed decode leaves no values, so fillData reports the record as not read.
				if (!decodeJpeg2000(data, dataLength, jpValues, bitsPerDatum)) {
					values = null;
					return;
				}


				// sstart walks the packed JPEG 2000 samples and advances only for points the
				// bitmap marks present (byte 1), so the image holds just those points.
				int sstart = 0;
				for (int i = 0; i < values.length; i++) {


					if (bitmap == null || ((bitmap != null) && (bitmap[i]== 1))) {

						// With no packed bytes, every present point takes the reference value.
						if (dataLength == 0) {
							jpValues[sstart] = 0;

						}

						values[i] = jpValues[sstart] * scale + ref;
						// For example, R=270, E=0, D=1 and X=35 give 270 + 35/10 = 273.5.
						float tt = (float)(refValue + jpValues[sstart] * h2/h1);
						values[i] = tt;
						sstart++;

					}  else {
						values[i] = 9.9999E24F;

					}

					if ( (values[i] != 9.9999E24F)
							&& (values[i] > maxValue)) maxValue = values[i];
					if ((values[i] != 9.9999E24F)
							&& (values[i] < minValue)) minValue = values[i];
				}

		} else if (templateNumber == 2 || templateNumber == 3) { // uralt
			double  h1 = Math.pow(10,decimalScale);
			double  h2 = Math.pow(2,binScale);

			long rawValue;

			values = new float[length];
			Arrays.fill(values, 9.9999E24F);

			// overallMin defaults to 0, so template 2 adds nothing. Before the group data,
			// template 3 reads spatialOrder first values and a sign-magnitude overall minimum,
			// each extraOctets bytes wide.
			k.overallMin = 0;
			if (( templateNumber == 3) && (k.numGroups > 0)) {
				for (int i = 0; i < k.spatialOrder; i++) {
					k.firstValues[i] = (int) readBits(data,k.extraOctets * 8);
				}
				k.minSign = (int) readBits(data, 1);

				k.overallMin = (int) readBits(data, k.extraOctets * 8 - 1);
				if (k.minSign == 1) {
					k.overallMin = -k.overallMin;
				}
			}
				
        	for (int i = 0; i < k.numGroups; i++) {	
        		k.groupRefs[i] = (int) readBits(data, bitsPerDatum);
        	}
			// Each block of group references, widths and lengths is padded to a byte boundary; for
			// example, 5 groups of 7 bits use 35 bits, so 5 padding bits are skipped.
			int alignBits = k.numGroups * bitsPerDatum;
			alignBits = alignBits % 8;
			if (alignBits > 0) 	readBits(data, 8 - alignBits);
			
        	for (int i = 0; i < k.numGroups; i++) {	
        		// Widths are stored relative to groupWidthRef.
        		k.groupWidths[i]=(int) readBits(data,k.groupWidthBits) + k.groupWidthRef;
        	}
			alignBits = k.numGroups * k.groupWidthBits;
			alignBits = alignBits % 8;
			if (alignBits > 0) readBits(data, 8 - alignBits);

			for (int i = 0; i < k.numGroups; i++) {
				k.groupLengths[i] = (int) readBits(data,k.groupLengthBits);		
			}	
			alignBits = k.numGroups * k.groupLengthBits;
			alignBits = alignBits % 8;
			if (alignBits > 0) readBits(data, 8 - alignBits);

        	int j;
        	k.maxGroupLength = 0;
			int jMax = k.numGroups - 1;
			// Every group but the last has length groupLengthRef + stored * groupLengthIncrement,
			// and the last group takes lastGroupLength; the largest length is kept in
			// k.maxGroupLength.
			for (j = 0; j < jMax; j++) {
				k.groupLengths[j] = k.groupLengthRef + k.groupLengths[j] * k.groupLengthIncrement;
				if (k.groupLengths[j] > k.maxGroupLength) k.maxGroupLength = k.groupLengths[j];
			}
			k.groupLengths[j] = k.lastGroupLength; // true length of the last group
			if (k.groupLengths[j] > k.maxGroupLength) k.maxGroupLength = k.groupLengths[j];
			
			j = 0;   // group
			int i = 0;
			// Points are filled group by group until the groups or the output points run out; any
			// points after the last group are marked missing.
			while ((j < k.numGroups) && (i < length)) {
				if (k.groupWidths[j] > 0) {
					if (k.missingManagement > 0) {  // missing value management used
						// With missing-value management, an all-ones raw value marks a missing
						// point (width 4 gives 15); otherwise the marker is Long.MAX_VALUE, which
						// no read of this width can return.
						k.groupMissingValue = (int) Math.pow(2, k.groupWidths[j]) - 1;
					} else {
						k.groupMissingValue = Long.MAX_VALUE; 
					}
					int groupLength = 0;
					while ((groupLength < k.groupLengths[j]) && (i < length)) {
						
						// Points cleared in the bitmap consume no packed bits.
						if ((bitmap != null) && (bitmap[i]==0) ) {  // missing in bitmap
							values[i] = 9.9999E24F;
						} else {
							rawValue = readBits(data, k.groupWidths[j]);
							alignBits = k.numGroups * k.groupWidths[j];
							if (rawValue == k.groupMissingValue) { 
								values[i] = 9.9999E24F;
							} else {
								// In packed units a value is raw + group reference + overall
								// minimum; scaling to real units happens further down.
								values[i] = rawValue + k.groupRefs[j] + k.overallMin;	
							}
						}	
						i++;
						groupLength++;					
					}
				} else { // constant group
					// A zero-width group stores no bits: each point is the group reference, or
					// missing when that reference equals k.missingValue.
					int groupLength = 0;
					while ((groupLength < k.groupLengths[j]) && (i < length)) {
						if ((bitmap != null) && (bitmap[i]==0) ) {  // missing in bitmap
							values[i] = 9.9999E24F;
						} else {
							if (k.groupRefs[j] == k.missingValue) { 
								values[i] = 9.9999E24F;
							} else {
								values[i] = k.groupRefs[j] + k.overallMin;
							}
						}
						i++;
						groupLength++;	
					}
				}
				j++;					
			}
			while (i < length) {
				values[i] = 9.9999E24F;
				i++;
			}
			
			if (templateNumber == 3) {
				// For spatialOrder 2, this pass turns second differences into first differences
				// with a running sum that starts at firstValues[1] - firstValues[0] and skips the
				// leading spatialOrder present points.
				if (k.spatialOrder > 0) {
					j = k.spatialOrder - 1;
					while (j > 0) {
						float previousValue = k.firstValues[j] - k.firstValues[j - 1];
						i = 0;
						int count = 0;
						while (i < length) {
							if (values[i] != 9.9999E24F) {
								if (count >= k.spatialOrder) {
									previousValue += values[i];
									values[i] = previousValue;
								}
								count++;
							}
							i++;
						}
						j--;
					}
				}
				// second pass, by adding the previous value
				float previousValue = 0;
				// The first spatialOrder present points take R + firstValues * 2^E / 10^D. Each
				// later point adds its difference to the previous value in packed units and is
				// then scaled; for example, R=0, E=0, D=1, a first value of 100 and a next
				// difference of 3 give 10.0 and 10.3.
				int count = 0;
				for (int n = 0; n < length; n++) {
					if (values[n] != 9.9999E24F) {
						if (count < k.spatialOrder) {
							float r = refValue;
							values[n] = (float) (r + k.firstValues[count] * h2 / h1);
							previousValue = (float) (r * h1 / h2+ k.firstValues[count]);
						} else {
							previousValue = previousValue + values[n];
							values[n] =(float) (previousValue * h2 / h1);
						}
						count++;
					}
				}
			} else {
				// Template 2 only scales each present packed value to R + X * 2^E / 10^D.
				for (i = 0; i < length; i++) {
					if (values[i] != 9.9999E24F) {
						values[i] = (float) (refValue  + values[i] * h2 / h1);
					}
				}
			}
				
			// Min and max skip missing markers; if every point is missing they keep their starting
			// extremes.
			for (int n = 0; n < length; n++) {
				if ( (values[n] != 9.9999E24F)
						&& (values[n] > maxValue)) maxValue = values[n];
				if ((values[n] != 9.9999E24F)
						&& (values[n] < minValue)) minValue = values[n];
				
			}

			
		} else {
			if (!isConstant) {
				bytePos = 0;
				curByte = 0;
				bitsLeft = 0;
				int numValues = length * 8 / numBits;

				// One output value is made per point, where length here is nBytes.
				values = new float[length];
				float rawValue = 0;
				for (int i = 0; i < values.length; i++) {
					if (templateNumber == 4) {//  IEEE 754 single precision floating point
						// Template 4 takes four consecutive bytes per point as an IEEE float;
						// every other template reads numBits bits through readBits.
						rawValue =  GribUtil.ieeeFloat4(data[i * 4],
								data[i * 4 + 1], data[i * 4 + 2], data[i * 4 + 3]);
					} else {
						rawValue = readBits(data, numBits);
					}
					float ret = 0;
					// Templates 0 and 61 add ref and the others add refValue; both hold the same
					// passed-in reference.
					switch (templateNumber) {
					case 0:
					case 61:{
						ret = scale * (rawValue) + ref;
						this.values[i] = ret;}
						break;
					case 2:
					case 3:{
						this.values[i] = ref + (  ret + rawValue) * scale;
						break;}
					case 4:{  // IEEE 754 single precision floating point
						this.values[i] = scale * rawValue + refValue; }
						break;
					default:{ 
						this.values[i] = scale * rawValue + refValue; }

					}

					if (this.values[i] > maxValue) maxValue = this.values[i];
					if (this.values[i] < minValue)  minValue = this.values[i];
					if (i == 0) if (debug) {
						Log.d("grib2", "7: data ref " + refValue + " scale " + scale + " val " + this.values[i]);
					}
				}
			} else {
				// A constant field sets only min and max; values stays null.
				maxValue = ref;
				minValue = ref; // constant value = ref. value
			}
		}
		if (debug) {
			Log.d("BDS", String.format("ref %.2f  min= %.2f   max= %.2f", refValue, minValue, maxValue) );  
		}
	}
      
    public float[] getValues() {
        return this.values;
    }

	/**
	 * Reads nbits from data most significant bit first, continuing from where the previous call
	 * stopped, and returns them right-aligned. For example, with 3 bits 101 left and a next byte
	 * of 11000000, reading 5 bits gives 10100 | 11 = 23 and leaves 6 bits.
	 */
	public final long readBits(int[] data, int nbits) {
		long bval;
		int shift;

		bval = 0;
		// A zero width reads nothing, as happens for constant fields and zero-width groups.
		if (nbits == 0) return 0;

		   // check if data is enough
		if (bytePos + (nbits - bitsLeft + 7) / 8 > data.length) return 0;
		 // load the top byte if required...
		 if (bitsLeft == 0) {
		   curByte = data[bytePos];
		   bytePos++;
		   bitsLeft = 8;
		 }
		 
		   // fill up bval
		    while (true) {
		    	shift = nbits - bitsLeft;
		        if (shift > 0) {	// we are eating all of the curbyte and still require more */
		            // Moves the remaining bits of curByte up above the bits that are still to be
		            // read.
		            bval |= ((long) (curByte << shift));
		            nbits -= bitsLeft;
		            curByte = data[bytePos];
		            bytePos++;
		            bitsLeft = 8;
		        } else break;
		    }

		    // now we know that the requirement is fully within curByte
		    bitsLeft -= nbits;
			// shift is zero or negative here, so this drops the bits of curByte that lie below the
			// request.
			bval |= (int)(curByte >> -shift );

		    // mask away bits we've already eaten...
		    curByte &= ((1 << (bitsLeft)) - 1);
		    // and the bits we are interested in
		    return bval;
	}

    @Override
	public String toString(){
        StringBuilder res = new StringBuilder();
        res.append("    ").append("BDS section:\n");
        res.append("        ").append("min/max value: ").append(minValue).append(" ").append(maxValue).append("\n");
        res.append("        ").append("ref. value: ").append(refValue).append("\n");
        res.append("        ").append("is a constant: ").append(isConstant).append("\n");
        res.append("        ").append("bin. scale: ").append(binScale).append("\n");
        res.append("        ").append("num bits: ").append(numBits);
        return res.toString();
    }

    /**
     * Decodes the JPEG 2000 codestream in data with the jj2000 library into jpValues and returns
     * false on IOException or out-of-memory; jpValues is zeroed first, so a failure leaves zeros.
     */
    public final boolean decodeJpeg2000(int[] data, int dataLength, int[] jpValues, int bitsPerDatum) {

        for (int i = 0; i < jpValues.length; i++) jpValues[i] = 0;

        try{


            // data holds one byte value per int; its low eight bits are packed back into bytes for
            // the stream.
            byte[] b  = new byte[data.length];
            for (int i = 0; i < data.length; i++) b[i] = (byte)(data[i] & 0xFF);
            ByteArrayInputStream inStream = new ByteArrayInputStream(b);

            ISRandomAccessIO in = new ISRandomAccessIO(inStream);
            in.length();
            in.seek(0);
            FileFormatReader ff = new FileFormatReader(in);
            ff.readFileFormat();
            // When a JP2 file-format wrapper is present, seek past it to the raw codestream.
            if( ff.JP2FFUsed) {
                in.seek(ff.getFirstCodeStreamPos());
            }

            HeaderInfo imginf = new HeaderInfo();
            ParameterList defpl = new ParameterList();

            HeaderDecoder hd = new HeaderDecoder(in, defpl, imginf);

            if (debug) Log.d("Jp2000", "jp2000 "+hd.getImgWidth()+" "+ hd.getImgHeight());

            // Decoder parameters: no info output, no early-stop limits, and decoding at the full
            // rate.
            defpl.setProperty("cdstr_info", "off");
            defpl.setProperty("poc_quit", "off");
            defpl.setProperty("parsing", "off");
            defpl.setProperty("Cer", "off");
            defpl.setProperty("Cverber", "off");

            defpl.setProperty("rate", "-1.0");
            defpl.setProperty("nbytes", "-1");
            defpl.setProperty("ncb_quit", "-1");
            defpl.setProperty("l_quit", "-1");
            defpl.setProperty("m_quit", "-1");
            defpl.setProperty("comp_transf","on");

            ParameterList pl = new ParameterList(defpl);

            int nc = hd.getNumComps();
            int nTiles = imginf.siz.getNumTiles();
            DecoderSpecs decSpec = hd.getDecoderSpecs();
            int wtChans[] = new int[nc];

            for (int i = 0; i < nc; ++i) {// all components
                wtChans[i] = hd.getOriginalBitDepth(i);
            }

            StringBuilder output = new StringBuilder(nc + " component(s) in codestream, " + nTiles + " tile(s), ");
            output.append("Image dimension: ");

            for (int i = 0; i < nc; i++) {
                output.append(imginf.siz.getCompImgWidth(i)).append(" x ").append(imginf.siz.getCompImgHeight(i)).append(" ").append(wtChans).append(" ");
            }

            if (nTiles != 1)
                output.append("\nNom. Tile dim. (in canvas): ").append(imginf.siz.xtsiz).append("x").append(
                        imginf.siz.ytsiz);

            if (debug) Log.d("Jp2000", output.toString());

            // Decoder chain: bitstream reader, entropy decoder, ROI descaler, dequantizer, inverse
            // wavelet transform, converter and inverse component transform, with samples read from
            // the last.
            BitstreamReaderAgent breader = BitstreamReaderAgent.createInstance(in, hd, pl, decSpec, pl.getBooleanParameter("cdstr_info"), imginf);

            InverseWT invWT = InverseWT.createInstance(hd.createDequantizer(hd.createROIDeScaler(hd.createEntropyDecoder(breader, pl), pl, decSpec), wtChans, decSpec), decSpec);
            invWT.setImgResLevel(breader.getImgRes());

            ImgDataConverter converter = new ImgDataConverter(invWT,0);

            InvCompTransf ictransf = new InvCompTransf(converter, decSpec, wtChans, pl);

            ictransf.getNumComps();
            ictransf.getImgWidth();
            ictransf.getImgHeight();

            // Only tile 0 and component 0 are decoded, as one block that covers the whole image.
            ictransf.setTile(0, 0);
            DataBlkInt db = new DataBlkInt();

            //  initialise the data block
            db.ulx   =0;
            db.uly   =0;

            db.w   =ictransf.getImgWidth();  // width
            db.h  =ictransf.getImgHeight();

            int w = ictransf.getImgWidth();
            int h = ictransf.getImgHeight();
            int rs = ictransf.getFixedPoint(0);
            // Half the nominal range, 1 << (bits - 1), recenters the signed samples; for example,
            // 12 range bits give 2048.
            int roundDC = 1 << ictransf.getNomRangeBits(0) - 1;

            // fetch the data again as long as it is delivered progressively
            do {
                // getInternCompData may return progressive data, so the call repeats until the
                // block is final.
                db = (DataBlkInt) ictransf.getInternCompData(db, 0);
            } while (db.progressive);
            int largeNum = (1 << ictransf.getNomRangeBits(0)) - 1;
            // Samples wider than bitsPerDatum are shifted down to that width; narrower ones are
            // left as they are.
            int shiftval = ictransf.getNomRangeBits(0) - bitsPerDatum;
            if (shiftval < 0) shiftval  = 0;
            // The image must fit in jpValues; a larger one throws, which makes the method return
            // false.
            if (jpValues.length < w * h) {
                throw new IOException("JPEG 2000 image " + w + " x " + h + " holds more than " + jpValues.length + " values");
            }
            int n;

            // rs is the number of fixed-point fraction bits, and when it is nonzero samples are
            // first shifted right by it. For example, with 12 bits and rs 0, a sample of -100
            // gives -100 + 2048 = 1948, kept within [0, 4095].
            if (rs == 0) {
                int i = w * h - 1;
                n = db.offset + i;
                for (; i >= 0; i--, n--) {
                    // Round, descale and clip to [0,largeNum] to get Jp2000 data

                    int tmp = db.data[n] + roundDC;
                    if (tmp < 0)        tmp = 0;
                    else if (tmp > largeNum)  tmp = largeNum;
                    // Output descaled sample
                    jpValues[i] = tmp >> shiftval;
                }
            } else {
                int i = w * h - 1;
                n = db.offset + i;
                for (; i >= 0; i--, n--) {
                    // Round, descale and clip to [0,largeNum] to get Jp2000 data
                    int tmp = (db.data[n] >> rs) + roundDC;
                    if (tmp < 0) tmp = 0;
                    else if (tmp > largeNum) tmp = largeNum;
                    // Output descaled sample
                    jpValues[i] = tmp >> shiftval;
                }
            }

            inStream.close();

        } catch (OutOfMemoryError out){
            out.printStackTrace();
            return false;
        } catch (IOException e){
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
