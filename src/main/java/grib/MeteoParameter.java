/*
 * Defines a fixed table of 933 parameter rows for atmosphere, hydrology, land surface, satellite,
 * space and ocean quantities, each built once from six integer codes and three strings. The codes
 * are discipline, templateFlag, productTemplate, surfaceFlag, category and number. Rows are told
 * apart by these codes, not by their text, since short names, descriptions and units repeat. Rows
 * run by discipline, then category, with a category's templateFlag 1 block before its templateFlag
 * 0 block and numbers ascending in each block. There is no lookup here: all() hands out the rows
 * and callers match on the public, writable fields.
 */
package grib;

/**
 * Each constant is one shared instance created when the class initialises, and two constants are
 * equal only if they are the same object, so rows that share a shortName, description and unit,
 * such as the two SNOHF rows, stay distinct. The OBJ names are a running count in declaration
 * order and carry none of the codes. Reordering or inserting constants changes ordinal() and a
 * row's index in all(), so any stored index or ordinal would then point at a different row.
 */
public enum MeteoParameter { 

	/**
	 * The first block covers discipline 0, category 0 with templateFlag 1 and runs from number 0
	 * to 21 with no gaps, so inside it number n sits one place past n in the constant count:
	 * number 6 is OBJ007, DPT, and number 21 is OBJ022, APTMP. That fixed offset lasts only within
	 * a gap-free block and does not carry over to the next one.
	 */
	OBJ001(0,1,0,0,0,0,"TMP","Temperature","K"),
	OBJ002(0,1,0,0,0,1,"VTMP","Virtual Temperature","K"),
	OBJ003(0,1,0,0,0,2,"POT","Potential Temperature","K"),
	OBJ004(0,1,0,0,0,3,"EPOT","Pseudo-Adiabatic Potential Temperature (or Equivalent Potential Temperature)","K"),
	OBJ005(0,1,0,0,0,4,"TMAX","Maximum Temperature","K"),
	OBJ006(0,1,0,0,0,5,"TMIN","Minimum Temperature","K"),
	OBJ007(0,1,0,0,0,6,"DPT","Dew Point Temperature","K"),
	OBJ008(0,1,0,0,0,7,"DEPR","Dew Point Depression (or Deficit)","K"),
	OBJ009(0,1,0,0,0,8,"LAPR","Lapse Rate","K/m"),
	OBJ010(0,1,0,0,0,9,"TMPA","Temperature Anomaly","K"),
	OBJ011(0,1,0,0,0,10,"LHTFL","Latent Heat Net Flux","W/m^2"),
	OBJ012(0,1,0,0,0,11,"SHTFL","Sensible Heat Net Flux","W/m^2"),
	OBJ013(0,1,0,0,0,12,"HEATX","Heat Index","K"),
	OBJ014(0,1,0,0,0,13,"WCF","Wind Chill Factor","K"),
	OBJ015(0,1,0,0,0,14,"MINDPD","Minimum Dew Point Depression","K"),
	OBJ016(0,1,0,0,0,15,"VPTMP","Virtual Potential Temperature","K"),
	/**
	 * SNOHF appears again six rows down with the same description and unit, but with templateFlag
	 * 0, productTemplate 7, surfaceFlag 1 and number 192. A match on shortName, description or
	 * unit alone returns both rows; only the integer codes single one out, here number 16 against
	 * 192.
	 */
	OBJ017(0,1,0,0,0,16,"SNOHF","Snow Phase Change Heat Flux","W/m^2"),
	OBJ018(0,1,0,0,0,17,"SKINT","Skin Temperature","K"),
	OBJ019(0,1,0,0,0,18,"SNOT","Snow Temperature (top of snow)","K"),
	/**
	 * Unit strings are plain labels with no shared vocabulary. Dimensionless values show up as
	 * Numeric, -, Proportion, non-dim, Fraction and Index in different rows, and one quantity can
	 * be written m^2/s^2 in one row and m2/s2 in another, as the two COVMZ rows show. Comparing
	 * units therefore only works on exact strings, and two rows for the same quantity can carry
	 * different unit text.
	 */
	OBJ020(0,1,0,0,0,19,"TTCHT","Turbulent Transfer Coefficient for Heat","Numeric"),
	OBJ021(0,1,0,0,0,20,"TDCHT","Turbulent Diffusion Coefficient for Heat","m^2/s"),
	OBJ022(0,1,0,0,0,21,"APTMP","Apparent Temperature","K"),
	/**
	 * The templateFlag 0 block of category 0 starts here, and with it productTemplate turns to 7,
	 * surfaceFlag to 1 and the numbers restart at 192. That pairing holds through the whole table:
	 * templateFlag 1 rows carry productTemplate 0 and surfaceFlag 0, and templateFlag 0 rows carry
	 * 7 and 1. This block's numbers, 192 to 204, do not overlap the 0 to 21 of the block above.
	 */
	OBJ023(0,0,7,1,0,192,"SNOHF","Snow Phase Change Heat Flux","W/m^2"),
	OBJ024(0,0,7,1,0,193,"TTRAD","Temperature Tendency by All Radiation","K/s"),
	OBJ025(0,0,7,1,0,194,"REV","Relative Error Variance","-"),
	OBJ026(0,0,7,1,0,195,"LRGHR","Large Scale Condensate Heating Rate","K/s"),
	OBJ027(0,0,7,1,0,196,"CNVHR","Deep Convective Heating Rate","K/s"),
	OBJ028(0,0,7,1,0,197,"THFLX","Total Downward Heat Flux at Surface","W/m^2"),
	OBJ029(0,0,7,1,0,198,"TTDIA","Temperature Tendency by All Physics","K/s"),
	OBJ030(0,0,7,1,0,199,"TTPHY","Temperature Tendency by Non-radiation Physics","K/s"),
	OBJ031(0,0,7,1,0,200,"TSD1D","Standard Dev. of IR Temp. over 1x1 deg. area","K"),
	OBJ032(0,0,7,1,0,201,"SHAHR","Shallow Convective Heating Rate","K/s"),
	OBJ033(0,0,7,1,0,202,"VDFHR","Vertical Diffusion Heating rate","K/s"),
	OBJ034(0,0,7,1,0,203,"THZ0","Potential Temperature at Top of Viscous Sublayer","K"),
	OBJ035(0,0,7,1,0,204,"TCHP","Tropical Cyclone Heat Potential","Jm-2K"),
	/**
	 * Category 1 of discipline 0 is the largest block in the table. Its templateFlag 1 rows run
	 * from number 0 to 92 but skip 63 and 87 to 89, so no row answers to those numbers under these
	 * codes. Up to number 62 the block has no gaps, and number n is the constant 36 places later
	 * in the count, e.g. number 8, APCP, is OBJ044.
	 */
	OBJ036(0,1,0,0,1,0,"SPFH","Specific Humidity","kg/kg"),
	OBJ037(0,1,0,0,1,1,"RH","Relative Humidity","%"),
	OBJ038(0,1,0,0,1,2,"MIXR","Humidity Mixing Ratio","kg/kg"),
	OBJ039(0,1,0,0,1,3,"PWAT","Precipitable Water","kg/m^2"),
	OBJ040(0,1,0,0,1,4,"VAPP","Vapour Pressure","Pa"),
	OBJ041(0,1,0,0,1,5,"SATD","Saturation Deficit","Pa"),
	OBJ042(0,1,0,0,1,6,"EVP","Evaporation","kg/m^2"),
	OBJ043(0,1,0,0,1,7,"PRATE","Precipitation Rate","kg/m^2/s"),
	OBJ044(0,1,0,0,1,8,"APCP","Total Precipitation","kg/m^2"),
	OBJ045(0,1,0,0,1,9,"NCPCP","Large-Scale Precipitation (non-convective)","kg/m^2"),
	OBJ046(0,1,0,0,1,10,"ACPCP","Convective Precipitation","kg/m^2"),
	OBJ047(0,1,0,0,1,11,"SNOD","Snow Depth","m"),
	OBJ048(0,1,0,0,1,12,"SRWEQ","Snowfall Rate Water Equivalent","kg/m^2/s"),
	OBJ049(0,1,0,0,1,13,"WEASD","Water Equivalent of Accumulated Snow Depth","kg/m^2"),
	OBJ050(0,1,0,0,1,14,"SNOC","Convective Snow","kg/m^2"),
	OBJ051(0,1,0,0,1,15,"SNOL","Large-Scale Snow","kg/m^2"),
	OBJ052(0,1,0,0,1,16,"SNOM","Snow Melt","kg/m^2"),
	OBJ053(0,1,0,0,1,17,"SNOAG","Snow Age","day"),
	OBJ054(0,1,0,0,1,18,"ABSH","Absolute Humidity","kg/m^3"),
	OBJ055(0,1,0,0,1,19,"PTYPE","Precipitation Type","-"),
	OBJ056(0,1,0,0,1,20,"ILIQW","Integrated Liquid Water","kg/m^2"),
	OBJ057(0,1,0,0,1,21,"TCOND","Condensate","kg/kg"),
	OBJ058(0,1,0,0,1,22,"CLWMR","Cloud Mixing Ratio","kg/kg"),
	OBJ059(0,1,0,0,1,23,"ICMR","Ice Water Mixing Ratio","kg/kg"),
	OBJ060(0,1,0,0,1,24,"RWMR","Rain Mixing Ratio","kg/kg"),
	OBJ061(0,1,0,0,1,25,"SNMR","Snow Mixing Ratio","kg/kg"),
	/**
	 * MCONV names three rows: number 26 here, described as convergence; number 38 further down,
	 * described as divergence with the same unit; and number 197 in the templateFlag 0 block of
	 * this category. A map from shortName to row cannot hold all three unless it also keys on
	 * number.
	 */
	OBJ062(0,1,0,0,1,26,"MCONV","Horizontal Moisture Convergence","kg/kg/s"),
	OBJ063(0,1,0,0,1,27,"MAXRH","Maximum Relative Humidity","%"),
	OBJ064(0,1,0,0,1,28,"MAXAH","Maximum Absolute Humidity","kg/m^3"),
	OBJ065(0,1,0,0,1,29,"ASNOW","Total Snowfall","m"),
	OBJ066(0,1,0,0,1,30,"PWCAT","Precipitable Water Category","-"),
	OBJ067(0,1,0,0,1,31,"HAIL","Hail","m"),
	OBJ068(0,1,0,0,1,32,"GRLE","Graupel","kg/kg"),
	OBJ069(0,1,0,0,1,33,"CRAIN","Categorical Rain","-"),
	OBJ070(0,1,0,0,1,34,"CFRZR","Categorical Freezing Rain","-"),
	OBJ071(0,1,0,0,1,35,"CICEP","Categorical Ice Pellets","-"),
	OBJ072(0,1,0,0,1,36,"CSNOW","Categorical Snow","-"),
	OBJ073(0,1,0,0,1,37,"CPRAT","Convective Precipitation Rate","kg/m^2/s"),
	OBJ074(0,1,0,0,1,38,"MCONV","Horizontal Moisture Divergence","kg/kg/s"),
	OBJ075(0,1,0,0,1,39,"CPOFP","Percent frozen precipitation","%"),
	OBJ076(0,1,0,0,1,40,"PEVAP","Potential Evaporation","kg/m^2"),
	OBJ077(0,1,0,0,1,41,"PEVPR","Potential Evaporation Rate","W/m^2"),
	OBJ078(0,1,0,0,1,42,"SNOWC","Snow Cover","%"),
	OBJ079(0,1,0,0,1,43,"FRAIN","Rain Fraction of Total Cloud Water","Proportion"),
	OBJ080(0,1,0,0,1,44,"RIME","Rime Factor","Numeric"),
	OBJ081(0,1,0,0,1,45,"TCOLR","Total Column Integrated Rain","kg/m^2"),
	OBJ082(0,1,0,0,1,46,"TCOLS","Total Column Integrated Snow","kg/m^2"),
	OBJ083(0,1,0,0,1,47,"LSWP","Large Scale Water Precipitation (Non-Convective)","kg/m^2"),
	OBJ084(0,1,0,0,1,48,"CWP","Convective Water Precipitation","kg/m^2"),
	OBJ085(0,1,0,0,1,49,"TWATP","Total Water Precipitation","kg/m^2"),
	OBJ086(0,1,0,0,1,50,"TSNOWP","Total Snow Precipitation","kg/m^2"),
	OBJ087(0,1,0,0,1,51,"TCWAT","Total Column Water (Vertically integrated total water (vapour+cloud water/ice)","kg/m^2"),
	OBJ088(0,1,0,0,1,52,"TPRATE","Total Precipitation Rate","kg/m^2/s"),
	OBJ089(0,1,0,0,1,53,"TSRWE","Total Snowfall Rate Water Equivalent","kg/m^2/s"),
	OBJ090(0,1,0,0,1,54,"LSPRATE","Large Scale Precipitation Rate","kg/m^2/s"),
	OBJ091(0,1,0,0,1,55,"CSRWE","Convective Snowfall Rate Water Equivalent","kg/m^2/s"),
	OBJ092(0,1,0,0,1,56,"LSSRWE","Large Scale Snowfall Rate Water Equivalent","kg/m^2/s"),
	OBJ093(0,1,0,0,1,57,"TSRATE","Total Snowfall Rate","m/s"),
	OBJ094(0,1,0,0,1,58,"CSRATE","Convective Snowfall Rate","m/s"),
	OBJ095(0,1,0,0,1,59,"LSSRATE","Large Scale Snowfall Rate","m/s"),
	OBJ096(0,1,0,0,1,60,"SDWE","Snow Depth Water Equivalent","kg/m^2"),
	OBJ097(0,1,0,0,1,61,"SDEN","Snow Density","kg/m^3"),
	OBJ098(0,1,0,0,1,62,"SEVAP","Snow Evaporation","kg/m^2"),
	/**
	 * The numbers skip from 62 to 64 here while the constant names keep counting by one, so the
	 * offset from the start of this category breaks. OBJ098 is number 62 but OBJ099 is number 64,
	 * and from here number n is the constant 35 places later, e.g. number 70, TCOLI, is OBJ105.
	 */
	OBJ099(0,1,0,0,1,64,"TCIWV","Total Column Integrated Water Vapour","kg/m^2"),
	OBJ100(0,1,0,0,1,65,"RPRATE","Rain Precipitation Rate","kg/m^2/s"),
	OBJ101(0,1,0,0,1,66,"SPRATE","Snow Precipitation Rate","kg/m^2/s"),
	OBJ102(0,1,0,0,1,67,"FPRATE","Freezing Rain Precipitation Rate","kg/m^2/s"),
	OBJ103(0,1,0,0,1,68,"IPRATE","Ice Pellets Precipitation Rate","kg/m^2/s"),
	OBJ104(0,1,0,0,1,69,"TCOLW","Total Column Integrate Cloud Water","kg/m^2"),
	OBJ105(0,1,0,0,1,70,"TCOLI","Total Column Integrate Cloud Ice","kg/m^2"),
	OBJ106(0,1,0,0,1,71,"HAILMXR","Hail Mixing Ratio","kg/kg"),
	OBJ107(0,1,0,0,1,72,"TCOLH","Total Column Integrate Hail","kg/m^2"),
	OBJ108(0,1,0,0,1,73,"HAILPR","Hail Prepitation Rate","kg/m^2/s"),
	OBJ109(0,1,0,0,1,74,"TCOLG","Total Column Integrate Graupel","kg/m^2"),
	OBJ110(0,1,0,0,1,75,"GPRATE","Graupel (Snow Pellets) Prepitation Rate","kg/m^2/s"),
	OBJ111(0,1,0,0,1,76,"CRRATE","Convective Rain Rate","kg/m^2/s"),
	OBJ112(0,1,0,0,1,77,"LSRRATE","Large Scale Rain Rate","kg/m^2/s"),
	OBJ113(0,1,0,0,1,78,"TCOLWA","Total Column Integrate Water (All components including precipitation)","kg/m^2"),
	OBJ114(0,1,0,0,1,79,"EVARATE","Evaporation Rate","kg/m^2/s"),
	OBJ115(0,1,0,0,1,80,"TOTCON","Total Condensatea","kg/kg"),
	OBJ116(0,1,0,0,1,81,"TCICON","Total Column-Integrate Condensate","kg/m^2"),
	OBJ117(0,1,0,0,1,82,"CIMIXR","Cloud Ice Mixing Ratio","kg/kg"),
	OBJ118(0,1,0,0,1,83,"SCLLWC","Specific Cloud Liquid Water Content","kg/kg"),
	OBJ119(0,1,0,0,1,84,"SCLIWC","Specific Cloud Ice Water Content","kg/kg"),
	OBJ120(0,1,0,0,1,85,"SRAINW","Specific Rain Water Content","kg/kg"),
	OBJ121(0,1,0,0,1,86,"SSNOWW","Specific Snow Water Content","kg/kg"),
	/**
	 * The numbers jump again, from 86 to 90, and the three kinematic moisture flux rows close the
	 * templateFlag 1 part of category 1 at number 92. Their unit text, kgkg-1ms-1, uses exponent
	 * notation rather than the slash form of most rows nearby.
	 */
	OBJ122(0,1,0,0,1,90,"TKMFLX","Total Kinematic Moisture Flux","kgkg-1ms-1"),
	OBJ123(0,1,0,0,1,91,"UKMFLX","U-component (zonal) Kinematic Moisture Flux","kgkg-1ms-1"),
	OBJ124(0,1,0,0,1,92,"VKMFLX","V-component (meridional) Kinematic Moisture Flux","kgkg-1ms-1"),
	/**
	 * From here to number 242 the category 1 rows carry templateFlag 0, and many shortNames repeat
	 * from the block above at a distance of 159: CRAIN is 33 there and 192 here, CSNOW is 36 and
	 * 195, and RIME is 44 and 203. The slot at 198 holds MINRH rather than a copy of CPOFP, which
	 * is number 39. Some copies change their text, such as RIME from Numeric to non-dim, or FRAIN
	 * from cloud water to liquid water.
	 */
	OBJ125(0,0,7,1,1,192,"CRAIN","Categorical Rain","-"),
	OBJ126(0,0,7,1,1,193,"CFRZR","Categorical Freezing Rain","-"),
	OBJ127(0,0,7,1,1,194,"CICEP","Categorical Ice Pellets","-"),
	OBJ128(0,0,7,1,1,195,"CSNOW","Categorical Snow","-"),
	OBJ129(0,0,7,1,1,196,"CPRAT","Convective Precipitation Rate","kg/m^2/s"),
	OBJ130(0,0,7,1,1,197,"MCONV","Horizontal Moisture Divergence","kg/kg/s"),
	OBJ131(0,0,7,1,1,198,"MINRH","Minimum Relative Humidity","%"),
	OBJ132(0,0,7,1,1,199,"PEVAP","Potential Evaporation","kg/m^2"),
	OBJ133(0,0,7,1,1,200,"PEVPR","Potential Evaporation Rate","W/m^2"),
	OBJ134(0,0,7,1,1,201,"SNOWC","Snow Cover","%"),
	OBJ135(0,0,7,1,1,202,"FRAIN","Rain Fraction of Total Liquid Water","non-dim"),
	OBJ136(0,0,7,1,1,203,"RIME","Rime Factor","non-dim"),
	OBJ137(0,0,7,1,1,204,"TCOLR","Total Column Integrated Rain","kg/m^2"),
	OBJ138(0,0,7,1,1,205,"TCOLS","Total Column Integrated Snow","kg/m^2"),
	OBJ139(0,0,7,1,1,206,"TIPD","Total Icing Potential Diagnostic","non-dim"),
	OBJ140(0,0,7,1,1,207,"NCIP","Number concentration for ice particles","non-dim"),
	OBJ141(0,0,7,1,1,208,"SNOT","Snow temperature","K"),
	OBJ142(0,0,7,1,1,209,"TCLSW","Total column-integrated supercooled liquid water","kg/m^2"),
	OBJ143(0,0,7,1,1,210,"TCOLM","Total column-integrated melting ice","kg/m^2"),
	OBJ144(0,0,7,1,1,211,"EMNP","Evaporation - Precipitation","cm/day"),
	OBJ145(0,0,7,1,1,212,"SBSNO","Sublimation (evaporation from snow)","W/m^2"),
	OBJ146(0,0,7,1,1,213,"CNVMR","Deep Convective Moistening Rate","kg/kg/s"),
	OBJ147(0,0,7,1,1,214,"SHAMR","Shallow Convective Moistening Rate","kg/kg/s"),
	OBJ148(0,0,7,1,1,215,"VDFMR","Vertical Diffusion Moistening Rate","kg/kg/s"),
	OBJ149(0,0,7,1,1,216,"CONDP","Condensation Pressure of Parcali Lifted From Indicate Surface","Pa"),
	OBJ150(0,0,7,1,1,217,"LRGMR","Large scale moistening rate","kg/kg/s"),
	OBJ151(0,0,7,1,1,218,"QZ0","Specific humidity at top of viscous sublayer","kg/kg"),
	OBJ152(0,0,7,1,1,219,"QMAX","Maximum specific humidity at 2m","kg/kg"),
	OBJ153(0,0,7,1,1,220,"QMIN","Minimum specific humidity at 2m","kg/kg"),
	OBJ154(0,0,7,1,1,221,"ARAIN","Liquid precipitation (Rainfall)","kg/m^2"),
	OBJ155(0,0,7,1,1,222,"SNOWT","Snow temperature, depth-avg","K"),
	OBJ156(0,0,7,1,1,223,"APCPN","Total precipitation (nearest grid point)","kg/m^2"),
	OBJ157(0,0,7,1,1,224,"ACPCPN","Convective precipitation (nearest grid point)","kg/m^2"),
	OBJ158(0,0,7,1,1,225,"FRZR","Freezing Rain","kg/m^2"),
	OBJ159(0,0,7,1,1,226,"PWTHER","Predominant Weather (see Note 1)","Numeric"),
	OBJ160(0,0,7,1,1,227,"FROZR","Frozen Rain","kg/m^2"),
	/**
	 * After number 227 the templateFlag 0 numbers jump to 241 and end at 242, so numbers 228 to
	 * 240 of this category have no row.
	 */
	OBJ161(0,0,7,1,1,241,"TSNOW","Total Snow","kg/m^2"),
	OBJ162(0,0,7,1,1,242,"RHPW","Relative Humidity with Respect to Precipitable Water","%"),
	/**
	 * Category 2 holds wind and momentum rows. Both of its blocks have no gaps: templateFlag 1
	 * runs from 0 to 35 and templateFlag 0 from 192 to 224. So a number n below 36 is OBJ(163+n),
	 * and a number from 192 is OBJ(7+n): number 2, UGRD, is OBJ165, and number 197, FRICV, is
	 * OBJ204.
	 */
	OBJ163(0,1,0,0,2,0,"WDIR","Wind Direction (from which blowing)","degtrue"),
	OBJ164(0,1,0,0,2,1,"WIND","Wind Speed","m/s"),
	OBJ165(0,1,0,0,2,2,"UGRD","U-Component of Wind","m/s"),
	OBJ166(0,1,0,0,2,3,"VGRD","V-Component of Wind","m/s"),
	OBJ167(0,1,0,0,2,4,"STRM","Stream Function","m^2/s"),
	OBJ168(0,1,0,0,2,5,"VPOT","Velocity Potential","m^2/s"),
	OBJ169(0,1,0,0,2,6,"MNTSF","Montgomery Stream Function","m^2/s^2"),
	OBJ170(0,1,0,0,2,7,"SGCVV","Sigma Coordinate Vertical Velocity","1/s"),
	OBJ171(0,1,0,0,2,8,"VVEL","Vertical Velocity (Pressure)","Pa/s"),
	OBJ172(0,1,0,0,2,9,"DZDT","Vertical Velocity (Geometric)","m/s"),
	OBJ173(0,1,0,0,2,10,"ABSV","Absolute Vorticity","1/s"),
	OBJ174(0,1,0,0,2,11,"ABSD","Absolute Divergence","1/s"),
	OBJ175(0,1,0,0,2,12,"RELV","Relative Vorticity","1/s"),
	OBJ176(0,1,0,0,2,13,"RELD","Relative Divergence","1/s"),
	OBJ177(0,1,0,0,2,14,"PVORT","Potential Vorticity","Km2kg-1s-1"),
	OBJ178(0,1,0,0,2,15,"VUCSH","Vertical U-Component Shear","1/s"),
	OBJ179(0,1,0,0,2,16,"VVCSH","Vertical V-Component Shear","1/s"),
	OBJ180(0,1,0,0,2,17,"UFLX","Momentum Flux, U-Component","N/m^2"),
	OBJ181(0,1,0,0,2,18,"VFLX","Momentum Flux, V-Component","N/m^2"),
	OBJ182(0,1,0,0,2,19,"WMIXE","Wind Mixing Energy","J"),
	OBJ183(0,1,0,0,2,20,"BLYDP","Boundary Layer Dissipation","W/m^2"),
	OBJ184(0,1,0,0,2,21,"MAXGUST","Maximum Wind Speed","m/s"),
	OBJ185(0,1,0,0,2,22,"GUST","Wind Speed (Gust)","m/s"),
	OBJ186(0,1,0,0,2,23,"UGUST","U-Component of Wind (Gust)","m/s"),
	OBJ187(0,1,0,0,2,24,"VGUST","V-Component of Wind (Gust)","m/s"),
	OBJ188(0,1,0,0,2,25,"VWSH","Vertical Speed Shear","1/s"),
	OBJ189(0,1,0,0,2,26,"MFLX","Horizontal Momentum Flux","N/m^2"),
	OBJ190(0,1,0,0,2,27,"USTM","U-Component Storm Motion","m/s"),
	OBJ191(0,1,0,0,2,28,"VSTM","V-Component Storm Motion","m/s"),
	OBJ192(0,1,0,0,2,29,"CD","Drag Coefficient","Numeric"),
	OBJ193(0,1,0,0,2,30,"FRICV","Frictional Velocity","m/s"),
	OBJ194(0,1,0,0,2,31,"TDCMOM","Turbulent Diffusion Coefficient for Momentum","m^2/s"),
	OBJ195(0,1,0,0,2,32,"ETACVV","Eta Coordinate Vertical Velocity","1/s"),
	OBJ196(0,1,0,0,2,33,"WINDF","Wind Fetch","m"),
	OBJ197(0,1,0,0,2,34,"NWIND","Normal Wind Component","m/s"),
	OBJ198(0,1,0,0,2,35,"TWIND","Tangential Wind Component","m/s"),
	/**
	 * The first six templateFlag 0 rows repeat the shortNames of numbers 25 to 30 above, VWSH
	 * through FRICV, 167 places higher. CD keeps its description but its unit changes from Numeric
	 * to non-dim. From number 198 on, the block brings in new names.
	 */
	OBJ199(0,0,7,1,2,192,"VWSH","Vertical Speed Shear","1/s"),
	OBJ200(0,0,7,1,2,193,"MFLX","Horizontal Momentum Flux","N/m^2"),
	OBJ201(0,0,7,1,2,194,"USTM","U-Component Storm Motion","m/s"),
	OBJ202(0,0,7,1,2,195,"VSTM","V-Component Storm Motion","m/s"),
	OBJ203(0,0,7,1,2,196,"CD","Drag Coefficient","non-dim"),
	OBJ204(0,0,7,1,2,197,"FRICV","Frictional Velocity","m/s"),
	OBJ205(0,0,7,1,2,198,"LAUV","Latitude of U Wind Component of Velocity","deg"),
	OBJ206(0,0,7,1,2,199,"LOUV","Longitude of U Wind Component of Velocity","deg"),
	OBJ207(0,0,7,1,2,200,"LAVV","Latitude of V Wind Component of Velocity","deg"),
	OBJ208(0,0,7,1,2,201,"LOVV","Longitude of V Wind Component of Velocity","deg"),
	OBJ209(0,0,7,1,2,202,"LAPP","Latitude of Presure Point","deg"),
	OBJ210(0,0,7,1,2,203,"LOPP","Longitude of Presure Point","deg"),
	OBJ211(0,0,7,1,2,204,"VEDH","Vertical Eddy Diffusivity Heat exchange","m^2/s"),
	/**
	 * COVMZ, COVTZ and COVTM appear again in category 192 with longer descriptions and differently
	 * written units, so the same short name exists in two categories of the same discipline and
	 * templateFlag.
	 */
	OBJ212(0,0,7,1,2,205,"COVMZ","Covariance between Meridional and Zonal Components of the wind.","m^2/s^2"),
	OBJ213(0,0,7,1,2,206,"COVTZ","Covariance between Temperature and Zonal Components of the wind.","K*ms-1"),
	OBJ214(0,0,7,1,2,207,"COVTM","Covariance between Temperature and Meridional Components of the wind.","K*ms-1"),
	OBJ215(0,0,7,1,2,208,"VDFUA","Vertical Diffusion Zonal Acceleration","ms-2"),
	OBJ216(0,0,7,1,2,209,"VDFVA","Vertical Diffusion Meridional Acceleration","ms-2"),
	OBJ217(0,0,7,1,2,210,"GWDU","Gravity wave drag zonal acceleration","ms-2"),
	OBJ218(0,0,7,1,2,211,"GWDV","Gravity wave drag meridional acceleration","ms-2"),
	OBJ219(0,0,7,1,2,212,"CNVU","Convective zonal momentum mixing acceleration","ms-2"),
	OBJ220(0,0,7,1,2,213,"CNVV","Convective meridional momentum mixing acceleration","ms-2"),
	OBJ221(0,0,7,1,2,214,"WTEND","Tendency of vertical velocity","ms-2"),
	OBJ222(0,0,7,1,2,215,"OMGALF","Omega (Dp/Dt) divide by density","K"),
	OBJ223(0,0,7,1,2,216,"CNGWDU","Convective Gravity wave drag zonal acceleration","ms-2"),
	OBJ224(0,0,7,1,2,217,"CNGWDV","Convective Gravity wave drag meridional acceleration","ms-2"),
	OBJ225(0,0,7,1,2,218,"LMV","Velocity Point Model Surface","-"),
	OBJ226(0,0,7,1,2,219,"PVMWW","Potential Vorticity (Mass-Weighted)","1/s/m"),
	OBJ227(0,0,7,1,2,220,"MAXUVV","Hourly Maximum of Upward Vertical Velocity  in the lowest 400hPa","m/s"),
	OBJ228(0,0,7,1,2,221,"MAXDVV","Hourly Maximum of Downward Vertical Velocity  in the lowest 400hPa","m/s"),
	OBJ229(0,0,7,1,2,222,"MAXUW","U Component of Hourly Maximum 10m Wind Speed","m/s"),
	OBJ230(0,0,7,1,2,223,"MAXVW","V Component of Hourly Maximum 10m Wind Speed","m/s"),
	OBJ231(0,0,7,1,2,224,"VRATE","Ventilation Rate","m^2/s"),
	/**
	 * Category 3 holds pressure and height rows. Its templateFlag 1 rows run without gaps from 0
	 * to 26 and its templateFlag 0 rows from 192 to 212. So number n is OBJ(232+n) in the first
	 * block and OBJ(67+n) in the second, e.g. number 5, HGT, is OBJ237.
	 */
	OBJ232(0,1,0,0,3,0,"PRES","Pressure","Pa"),
	OBJ233(0,1,0,0,3,1,"PRMSL","Pressure Reduced to MSL","Pa"),
	OBJ234(0,1,0,0,3,2,"PTEND","Pressure Tendency","Pa/s"),
	OBJ235(0,1,0,0,3,3,"ICAHT","ICAO Standard Atmosphere Reference Height","m"),
	OBJ236(0,1,0,0,3,4,"GP","Geopotential","m^2/s^2"),
	OBJ237(0,1,0,0,3,5,"HGT","Geopotential Height","gpm"),
	OBJ238(0,1,0,0,3,6,"DIST","Geometric Height","m"),
	OBJ239(0,1,0,0,3,7,"HSTDV","Standard Deviation of Height","m"),
	OBJ240(0,1,0,0,3,8,"PRESA","Pressure Anomaly","Pa"),
	OBJ241(0,1,0,0,3,9,"GPA","Geopotential Height Anomaly","gpm"),
	OBJ242(0,1,0,0,3,10,"DEN","Density","kg/m^3"),
	OBJ243(0,1,0,0,3,11,"ALTS","Altimeter Setting","Pa"),
	OBJ244(0,1,0,0,3,12,"THICK","Thickness","m"),
	OBJ245(0,1,0,0,3,13,"PRESALT","Pressure Altitude","m"),
	OBJ246(0,1,0,0,3,14,"DENALT","Density Altitude","m"),
	/**
	 * Short names do not always have the shape of an identifier: 5WAVH and 5WAVA start with a
	 * digit, and U-GWD and V-GWD contain a hyphen. They cannot become Java constant or variable
	 * names without being rewritten.
	 */
	OBJ247(0,1,0,0,3,15,"5WAVH","5-Wave Geopotential Height","gpm"),
	OBJ248(0,1,0,0,3,16,"U-GWD","Zonal Flux of Gravity Wave Stress","N/m^2"),
	OBJ249(0,1,0,0,3,17,"V-GWD","Meridional Flux of Gravity Wave Stress","N/m^2"),
	OBJ250(0,1,0,0,3,18,"HPBL","Planetary Boundary Layer Height","m"),
	OBJ251(0,1,0,0,3,19,"5WAVA","5-Wave Geopotential Height Anomaly","gpm"),
	OBJ252(0,1,0,0,3,20,"SDSGSO","Standard Deviation of Sub-Grid Scale Orography","m"),
	OBJ253(0,1,0,0,3,21,"AOSGSO","Angle of Sub-Grid Scale Orography","rad"),
	OBJ254(0,1,0,0,3,22,"SSGSO","Slope of Sub-Grid Scale Orography","Numeric"),
	OBJ255(0,1,0,0,3,23,"GWD","Gravity Wave Dissipation","W/m^2"),
	OBJ256(0,1,0,0,3,24,"ASGSO","Anisotropy of Sub-Grid Scale Orography","Numeric"),
	OBJ257(0,1,0,0,3,25,"NLPRES","Natural Logarithm of Pressure in Pa","Numeric"),
	OBJ258(0,1,0,0,3,26,"EXPRES","Exner Pressure","Numeric"),
	/**
	 * The templateFlag 0 block of category 3 repeats five names from the block above at a fixed
	 * distance of 178: 5WAVH at 15 and 193, U-GWD at 16 and 194, V-GWD at 17 and 195, HPBL at 18
	 * and 196, and 5WAVA at 19 and 197, each with the same description and unit. Its first row,
	 * MSLET at 192, has no counterpart above.
	 */
	OBJ259(0,0,7,1,3,192,"MSLET","MSLP (Eta model reduction)","Pa"),
	OBJ260(0,0,7,1,3,193,"5WAVH","5-Wave Geopotential Height","gpm"),
	OBJ261(0,0,7,1,3,194,"U-GWD","Zonal Flux of Gravity Wave Stress","N/m^2"),
	OBJ262(0,0,7,1,3,195,"V-GWD","Meridional Flux of Gravity Wave Stress","N/m^2"),
	OBJ263(0,0,7,1,3,196,"HPBL","Planetary Boundary Layer Height","m"),
	OBJ264(0,0,7,1,3,197,"5WAVA","5-Wave Geopotential Height Anomaly","gpm"),
	OBJ265(0,0,7,1,3,198,"MSLMA","MSLP (MAPS System Reduction)","Pa"),
	OBJ266(0,0,7,1,3,199,"TSLSA","3-hr pressure tendency (Std. Atmos. Reduction)","Pa/s"),
	OBJ267(0,0,7,1,3,200,"PLPL","Pressure of level from which parcel was lifted","Pa"),
	OBJ268(0,0,7,1,3,201,"LPSX","X-gradient of Log Pressure","1/m"),
	OBJ269(0,0,7,1,3,202,"LPSY","Y-gradient of Log Pressure","1/m"),
	OBJ270(0,0,7,1,3,203,"HGTX","X-gradient of Height","1/m"),
	OBJ271(0,0,7,1,3,204,"HGTY","Y-gradient of Height","1/m"),
	OBJ272(0,0,7,1,3,205,"LAYTH","Layer Thickness","m"),
	OBJ273(0,0,7,1,3,206,"NLGSP","Natural Log of Surface Pressure","ln(kPa)"),
	OBJ274(0,0,7,1,3,207,"CNVUMF","Convective updraft mass flux","kg/m^2/s"),
	OBJ275(0,0,7,1,3,208,"CNVDMF","Convective downdraft mass flux","kg/m^2/s"),
	OBJ276(0,0,7,1,3,209,"CNVDEMF","Convective detrainment mass flux","kg/m^2/s"),
	OBJ277(0,0,7,1,3,210,"LMH","Mass Point Model Surface","-"),
	OBJ278(0,0,7,1,3,211,"HGTN","Geopotential Height (nearest grid point)","gpm"),
	OBJ279(0,0,7,1,3,212,"PRESN","Pressure (nearest grid point)","Pa"),
	/**
	 * Category 4 holds short-wave radiation rows. Its templateFlag 1 numbers run from 0 to 12 and
	 * then jump to 50 and 51, held by OBJ293 and OBJ294, so numbers 13 to 49 have no row.
	 */
	OBJ280(0,1,0,0,4,0,"NSWRS","Net Short-Wave Radiation Flux (Surface)","W/m^2"),
	OBJ281(0,1,0,0,4,1,"NSWRT","Net Short-Wave Radiation Flux (Top of Atmosphere)","W/m^2"),
	OBJ282(0,1,0,0,4,2,"SWAVR","Short-Wave Radiation Flux","W/m^2"),
	OBJ283(0,1,0,0,4,3,"GRAD","Global Radiation Flux","W/m^2"),
	OBJ284(0,1,0,0,4,4,"BRTMP","Brightness Temperature","K"),
	OBJ285(0,1,0,0,4,5,"LWRAD","Radiance (with respect to wave number)","W/m/sr"),
	OBJ286(0,1,0,0,4,6,"SWRAD","Radiance (with respect to wavelength)","W/m^3/sr"),
	OBJ287(0,1,0,0,4,7,"DSWRF","Downward Short-Wave Radiation Flux","W/m^2"),
	OBJ288(0,1,0,0,4,8,"USWRF","Upward Short-Wave Radiation Flux","W/m^2"),
	OBJ289(0,1,0,0,4,9,"NSWRF","Net Short Wave Radiation Flux","W/m^2"),
	OBJ290(0,1,0,0,4,10,"PHOTAR","Photosynthetically Active Radiation","W/m^2"),
	OBJ291(0,1,0,0,4,11,"NSWRFCS","Net Short-Wave Radiation Flux, Clear Sky","W/m^2"),
	OBJ292(0,1,0,0,4,12,"DWUVR","Downward UV Radiation","W/m^2"),
	OBJ293(0,1,0,0,4,50,"UVIUCS","UV Index (Under Clear Sky)","Numeric"),
	OBJ294(0,1,0,0,4,51,"UVI","UV Index","W/m^2"),
	/**
	 * DSWRF and USWRF, numbers 7 and 8 above, are repeated here at 192 and 193 with the same
	 * description and unit. The block then runs without gaps to 205.
	 */
	OBJ295(0,0,7,1,4,192,"DSWRF","Downward Short-Wave Radiation Flux","W/m^2"),
	OBJ296(0,0,7,1,4,193,"USWRF","Upward Short-Wave Radiation Flux","W/m^2"),
	OBJ297(0,0,7,1,4,194,"DUVB","UV-B Downward Solar Flux","W/m^2"),
	OBJ298(0,0,7,1,4,195,"CDUVB","Clear sky UV-B Downward Solar Flux","W/m^2"),
	OBJ299(0,0,7,1,4,196,"CSDSF","Clear Sky Downward Solar Flux","W/m^2"),
	OBJ300(0,0,7,1,4,197,"SWHR","Solar Radiative Heating Rate","K/s"),
	OBJ301(0,0,7,1,4,198,"CSUSF","Clear Sky Upward Solar Flux","W/m^2"),
	OBJ302(0,0,7,1,4,199,"CFNSF","Cloud Forcing Net Solar Flux","W/m^2"),
	OBJ303(0,0,7,1,4,200,"VBDSF","Visible Beam Downward Solar Flux","W/m^2"),
	OBJ304(0,0,7,1,4,201,"VDDSF","Visible Diffuse Downward Solar Flux","W/m^2"),
	OBJ305(0,0,7,1,4,202,"NBDSF","Near IR Beam Downward Solar Flux","W/m^2"),
	OBJ306(0,0,7,1,4,203,"NDDSF","Near IR Diffuse Downward Solar Flux","W/m^2"),
	OBJ307(0,0,7,1,4,204,"DTRF","Downward Total Radiation Flux","W/m^2"),
	OBJ308(0,0,7,1,4,205,"UTRF","Upward Total Radiation Flux","W/m^2"),
	/**
	 * Category 5 holds long-wave radiation rows: a short templateFlag 1 block from 0 to 6,
	 * followed by templateFlag 0 rows 192 to 197 that repeat DLWRF and ULWRF, numbers 3 and 4, at
	 * 192 and 193.
	 */
	OBJ309(0,1,0,0,5,0,"NLWRS","Net Long-Wave Radiation Flux (Surface)","W/m^2"),
	OBJ310(0,1,0,0,5,1,"NLWRT","Net Long-Wave Radiation Flux (Top of Atmosphere)","W/m^2"),
	OBJ311(0,1,0,0,5,2,"LWAVR","Long-Wave Radiation Flux","W/m^2"),
	OBJ312(0,1,0,0,5,3,"DLWRF","Downward Long-Wave Rad. Flux","W/m^2"),
	OBJ313(0,1,0,0,5,4,"ULWRF","Upward Long-Wave Rad. Flux","W/m^2"),
	OBJ314(0,1,0,0,5,5,"NLWRF","Net Long-Wave Radiation Flux","W/m^2"),
	OBJ315(0,1,0,0,5,6,"NLWRCS","Net Long-Wave Radiation Flux, Clear Sky","W/m^2"),
	OBJ316(0,0,7,1,5,192,"DLWRF","Downward Long-Wave Rad. Flux","W/m^2"),
	OBJ317(0,0,7,1,5,193,"ULWRF","Upward Long-Wave Rad. Flux","W/m^2"),
	OBJ318(0,0,7,1,5,194,"LWHR","Long-Wave Radiative Heating Rate","K/s"),
	OBJ319(0,0,7,1,5,195,"CSULF","Clear Sky Upward Long Wave Flux","W/m^2"),
	OBJ320(0,0,7,1,5,196,"CSDLF","Clear Sky Downward Long Wave Flux","W/m^2"),
	OBJ321(0,0,7,1,5,197,"CFNLF","Cloud Forcing Net Long Wave Flux","W/m^2"),
	/**
	 * Category 6 holds cloud rows. Its templateFlag 1 numbers run from 0 to 35 without gaps, so
	 * number n is OBJ(322+n), e.g. number 12 is OBJ334.
	 */
	OBJ322(0,1,0,0,6,0,"CICE","Cloud Ice","kg/m^2"),
	OBJ323(0,1,0,0,6,1,"TCDC","Total Cloud Cover","%"),
	OBJ324(0,1,0,0,6,2,"CDCON","Convective Cloud Cover","%"),
	OBJ325(0,1,0,0,6,3,"LCDC","Low Cloud Cover","%"),
	OBJ326(0,1,0,0,6,4,"MCDC","Medium Cloud Cover","%"),
	OBJ327(0,1,0,0,6,5,"HCDC","High Cloud Cover","%"),
	OBJ328(0,1,0,0,6,6,"CWAT","Cloud Water","kg/m^2"),
	OBJ329(0,1,0,0,6,7,"CDCA","Cloud Amount","%"),
	OBJ330(0,1,0,0,6,8,"CDCT","Cloud Type","-"),
	OBJ331(0,1,0,0,6,9,"TMAXT","Thunderstorm Maximum Tops","m"),
	OBJ332(0,1,0,0,6,10,"THUNC","Thunderstorm Coverage","-"),
	OBJ333(0,1,0,0,6,11,"CDCB","Cloud Base","m"),
	/**
	 * CDCT is used twice inside this one block, for Cloud Type at number 8 and Cloud Top at number
	 * 12, with different units. Even within a single discipline, category and templateFlag,
	 * shortName does not pick out one row; only number does.
	 */
	OBJ334(0,1,0,0,6,12,"CDCT","Cloud Top","m"),
	OBJ335(0,1,0,0,6,13,"CEIL","Ceiling","m"),
	OBJ336(0,1,0,0,6,14,"CDLYR","Non-Convective Cloud Cover","%"),
	OBJ337(0,1,0,0,6,15,"CWORK","Cloud Work Function","J/kg"),
	OBJ338(0,1,0,0,6,16,"CUEFI","Convective Cloud Efficiency","Proportion"),
	OBJ339(0,1,0,0,6,17,"TCOND","Total Condensate","kg/kg"),
	OBJ340(0,1,0,0,6,18,"TCOLW","Total Column-Integrated Cloud Water","kg/m^2"),
	OBJ341(0,1,0,0,6,19,"TCOLI","Total Column-Integrated Cloud Ice","kg/m^2"),
	OBJ342(0,1,0,0,6,20,"TCOLC","Total Column-Integrated Condensate","kg/m^2"),
	OBJ343(0,1,0,0,6,21,"FICE","Ice fraction of total condensate","Proportion"),
	OBJ344(0,1,0,0,6,22,"CDCC","Cloud Cover","%"),
	OBJ345(0,1,0,0,6,23,"CDCIMR","Cloud Ice Mixing Ratio","kg/kg"),
	OBJ346(0,1,0,0,6,24,"SUNS","Sunshine","Numeric"),
	OBJ347(0,1,0,0,6,25,"CBHE","Horizontal Extent of Cumulonimbus (CB)","%"),
	OBJ348(0,1,0,0,6,26,"HCONCB","Height of Convective Cloud Base","m"),
	OBJ349(0,1,0,0,6,27,"HCONCT","Height of Convective Cloud Top","m"),
	OBJ350(0,1,0,0,6,28,"NCONCD","Number Concentration of Cloud Droplets","kg-1"),
	OBJ351(0,1,0,0,6,29,"NCCICE","Number Concentration of Cloud Ice","kg-1"),
	OBJ352(0,1,0,0,6,30,"NDENCD","Number Density of Cloud Droplets","m-3"),
	OBJ353(0,1,0,0,6,31,"NDCICE","Number Density of Cloud Ice","m-3"),
	OBJ354(0,1,0,0,6,32,"FRACCC","Fraction of Cloud Cover","Numeric"),
	OBJ355(0,1,0,0,6,33,"SUNSD","Sunshine Duration","s"),
	OBJ356(0,1,0,0,6,34,"SLWTC","Surface Long Wave Effective Total Cloudiness","Numeric"),
	OBJ357(0,1,0,0,6,35,"SSWTC","Surface Short Wave Effective Total Cloudiness","Numeric"),
	/**
	 * The templateFlag 0 rows of category 6 copy the names at numbers 14 to 21 above, CDLYR
	 * through FICE, 178 places higher. They then add MFLUX at 200 and SUNSD at 201, whose
	 * counterpart above is number 33. In the copies, CUEFI and FICE switch their unit from
	 * Proportion to non-dim.
	 */
	OBJ358(0,0,7,1,6,192,"CDLYR","Non-Convective Cloud Cover","%"),
	OBJ359(0,0,7,1,6,193,"CWORK","Cloud Work Function","J/kg"),
	OBJ360(0,0,7,1,6,194,"CUEFI","Convective Cloud Efficiency","non-dim"),
	OBJ361(0,0,7,1,6,195,"TCOND","Total Condensate","kg/kg"),
	OBJ362(0,0,7,1,6,196,"TCOLW","Total Column-Integrated Cloud Water","kg/m^2"),
	OBJ363(0,0,7,1,6,197,"TCOLI","Total Column-Integrated Cloud Ice","kg/m^2"),
	OBJ364(0,0,7,1,6,198,"TCOLC","Total Column-Integrated Condensate","kg/m^2"),
	OBJ365(0,0,7,1,6,199,"FICE","Ice fraction of total condensate","non-dim"),
	OBJ366(0,0,7,1,6,200,"MFLUX","Convective Cloud Mass Flux","Pa/s"),
	OBJ367(0,0,7,1,6,201,"SUNSD","Sunshine Duration","s"),
	/**
	 * Category 7 holds stability and convection indices. The templateFlag 1 numbers run from 0 to
	 * 13 and then 15, so number 14 has no row. The earlier rows follow OBJ(368+n), but UPHL at 15
	 * is OBJ382 rather than OBJ383.
	 */
	OBJ368(0,1,0,0,7,0,"PLI","Parcel Lifted Index (to 500 hPa)","K"),
	OBJ369(0,1,0,0,7,1,"BLI","Best Lifted Index (to 500 hPa)","K"),
	OBJ370(0,1,0,0,7,2,"KX","K Index","K"),
	OBJ371(0,1,0,0,7,3,"KOX","KO Index","K"),
	OBJ372(0,1,0,0,7,4,"TOTALX","Total Totals Index","K"),
	OBJ373(0,1,0,0,7,5,"SX","Sweat Index","Numeric"),
	OBJ374(0,1,0,0,7,6,"CAPE","Convective Available Potential Energy","J/kg"),
	OBJ375(0,1,0,0,7,7,"CIN","Convective Inhibition","J/kg"),
	OBJ376(0,1,0,0,7,8,"HLCY","Storm Relative Helicity","m^2/s^2"),
	OBJ377(0,1,0,0,7,9,"EHLX","Energy Helicity Index","Numeric"),
	OBJ378(0,1,0,0,7,10,"LFTX","Surface Lifted Index","K"),
	OBJ379(0,1,0,0,7,11,"4LFTX","Best (4 layer) Lifted Index","K"),
	OBJ380(0,1,0,0,7,12,"RI","Richardson Number","Numeric"),
	OBJ381(0,1,0,0,7,13,"SHWINX","Showalter Index","K"),
	OBJ382(0,1,0,0,7,15,"UPHL","Updraft Helicity","m^2/s^2"),
	/**
	 * LFTX, 4LFTX and RI repeat numbers 10 to 12 at 192 to 194, and UPHL repeats 15 at 197. In
	 * between, UVI at 196 shares its name and unit with number 51 of category 4, so a shortName
	 * also crosses categories.
	 */
	OBJ383(0,0,7,1,7,192,"LFTX","Surface Lifted Index","K"),
	OBJ384(0,0,7,1,7,193,"4LFTX","Best (4 layer) Lifted Index","K"),
	OBJ385(0,0,7,1,7,194,"RI","Richardson Number","Numeric"),
	OBJ386(0,0,7,1,7,195,"CWDI","Convective Weather Detection Index","-"),
	OBJ387(0,0,7,1,7,196,"UVI","Ultra Violet Index","W/m^2"),
	OBJ388(0,0,7,1,7,197,"UPHL","Updraft Helicity","m^2/s^2"),
	OBJ389(0,0,7,1,7,198,"LAI","Leaf Area Index","Numeric"),
	OBJ390(0,0,7,1,7,199,"MXUPHL","Hourly Maximum of Updraft Helicity over Layer 2km to 5 km AGL","m^2/s^2"),
	/**
	 * After category 7 the discipline 0 rows jump to category 13, so categories 8 to 12 have no
	 * rows here. Category 13 has one templateFlag 1 row and four templateFlag 0 rows. Two of
	 * those, PMTF and LPMTF, share the same description and differ only in code, name and a
	 * log-scaled unit.
	 */
	OBJ391(0,1,0,0,13,0,"AEROT","Aerosol Type","-"),
	OBJ392(0,0,7,1,13,192,"PMTC","Particulate matter (coarse)","10-6gm-3"),
	OBJ393(0,0,7,1,13,193,"PMTF","Particulate matter (fine)","10-6gm-3"),
	OBJ394(0,0,7,1,13,194,"LPMTF","Particulate matter (fine)","log10(10-6gm-3)"),
	OBJ395(0,0,7,1,13,195,"LIPMF","Integrated column particulate matter (fine)","log10(10-6gm-3)"),
	/**
	 * Category 14 holds ozone rows: three templateFlag 1 rows, then templateFlag 0 rows from 192
	 * to 203 that start with O3MR, the name of number 1 above.
	 */
	OBJ396(0,1,0,0,14,0,"TOZNE","Total Ozone","DU"),
	OBJ397(0,1,0,0,14,1,"O3MR","Ozone Mixing Ratio","kg/kg"),
	OBJ398(0,1,0,0,14,2,"TCIOZ","Total Column Integrated Ozone","DU"),
	OBJ399(0,0,7,1,14,192,"O3MR","Ozone Mixing Ratio","kg/kg"),
	OBJ400(0,0,7,1,14,193,"OZCON","Ozone Concentration","ppb"),
	OBJ401(0,0,7,1,14,194,"OZCAT","Categorical Ozone Concentration","non-dim"),
	OBJ402(0,0,7,1,14,195,"VDFOZ","Ozone Vertical Diffusion","kg/kg/s"),
	OBJ403(0,0,7,1,14,196,"POZ","Ozone Production","kg/kg/s"),
	OBJ404(0,0,7,1,14,197,"TOZ","Ozone Tendency","kg/kg/s"),
	OBJ405(0,0,7,1,14,198,"POTZ","Ozone Production from Temperature Term","kg/kg/s"),
	OBJ406(0,0,7,1,14,199,"POZO","Ozone Production from Column Ozone Term","kg/kg/s"),
	OBJ407(0,0,7,1,14,200,"OZMAX1","Ozone Daily Max from 1-hour Average","ppbV"),
	OBJ408(0,0,7,1,14,201,"OZMAX8","Ozone Daily Max from 8-hour Average","ppbV"),
	OBJ409(0,0,7,1,14,202,"PDMAX1","PM 2.5 Daily Max from 1-hour Average","ugm-3"),
	OBJ410(0,0,7,1,14,203,"PDMAX24","PM 2.5 Daily Max from 24-hour Average","ugm-3"),
	/**
	 * Category 15 has only templateFlag 1 rows, numbers 0 to 14, and no templateFlag 0 block at
	 * all.
	 */
	OBJ411(0,1,0,0,15,0,"BSWID","Base Spectrum Width","m/s"),
	OBJ412(0,1,0,0,15,1,"BREF","Base Reflectivity","dB"),
	OBJ413(0,1,0,0,15,2,"BRVEL","Base Radial Velocity","m/s"),
	OBJ414(0,1,0,0,15,3,"VIL","Vertically-Integrated Liquid Water","kg/m^2"),
	OBJ415(0,1,0,0,15,4,"LMAXBR","Layer Maximum Base Reflectivity","dB"),
	OBJ416(0,1,0,0,15,5,"PREC","Precipitation","kg/m^2"),
	OBJ417(0,1,0,0,15,6,"RDSP1","Radar Spectra (1)","-"),
	OBJ418(0,1,0,0,15,7,"RDSP2","Radar Spectra (2)","-"),
	OBJ419(0,1,0,0,15,8,"RDSP3","Radar Spectra (3)","-"),
	OBJ420(0,1,0,0,15,9,"RFCD","Reflectivity of Cloud Droplets","dB"),
	OBJ421(0,1,0,0,15,10,"RFCI","Reflectivity of Cloud Ice","dB"),
	OBJ422(0,1,0,0,15,11,"RFSNOW","Reflectivity of Snow","dB"),
	OBJ423(0,1,0,0,15,12,"RFRAIN","Reflectivity of Rain","dB"),
	OBJ424(0,1,0,0,15,13,"RFGRPL","Reflectivity of Graupel","dB"),
	OBJ425(0,1,0,0,15,14,"RFHAIL","Reflectivity of Hail","dB"),
	/**
	 * Category 16 repeats its six templateFlag 1 names in the templateFlag 0 block, but not in the
	 * same order. REFZR, REFZI and REFZC sit 192 apart, at 0 to 2 and 192 to 194. RETOP moves from
	 * 3 to 197, and REFD and REFC move from 4 and 5 to 195 and 196, so no single offset maps one
	 * block onto the other.
	 */
	OBJ426(0,1,0,0,16,0,"REFZR","Equivalent radar reflectivity factor for rain","mm^6/m^3"),
	OBJ427(0,1,0,0,16,1,"REFZI","Equivalent radar reflectivity factor for snow","mm^6/m^3"),
	OBJ428(0,1,0,0,16,2,"REFZC","Equivalent radar reflectivity factor for parameterized convection","mm^6/m^3"),
	OBJ429(0,1,0,0,16,3,"RETOP","Echo Top","m"),
	OBJ430(0,1,0,0,16,4,"REFD","Reflectivity","dB"),
	OBJ431(0,1,0,0,16,5,"REFC","Composite reflectivity","dB"),
	OBJ432(0,0,7,1,16,192,"REFZR","Equivalent radar reflectivity factor for rain","mm^6/m^3"),
	OBJ433(0,0,7,1,16,193,"REFZI","Equivalent radar reflectivity factor for snow","mm^6/m^3"),
	OBJ434(0,0,7,1,16,194,"REFZC","Equivalent radar reflectivity factor for parameterized convection","mm^6/m^3"),
	OBJ435(0,0,7,1,16,195,"REFD","Reflectivity","dB"),
	OBJ436(0,0,7,1,16,196,"REFC","Composite reflectivity","dB"),
	OBJ437(0,0,7,1,16,197,"RETOP","Echo Top","m"),
	OBJ438(0,0,7,1,16,198,"MAXREF","Hourly Maximum of Simulated Reflectivity at 1 km AGL","dB"),
	/**
	 * Category 17 has exactly one row for each templateFlag value, number 0 and number 192, under
	 * different short names.
	 */
	OBJ439(0,1,0,0,17,0,"LTNGSD","Lightning Strike Density","m-2s-1"),
	OBJ440(0,0,7,1,17,192,"LTNG","Lightning","non-dim"),
	/**
	 * Category 18 holds radioactive concentration and deposition rows, numbered 0 to 8 and then 10
	 * to 13. Number 9 has no row, so from AIRCON on, number n is OBJ(440+n) instead of OBJ(441+n).
	 */
	OBJ441(0,1,0,0,18,0,"ACCES","Air Concentration of Caesium 137","Bq/m^3"),
	OBJ442(0,1,0,0,18,1,"ACIOD","Air Concentration of Iodine 131","Bq/m^3"),
	OBJ443(0,1,0,0,18,2,"ACRADP","Air Concentration of Radioactive Pollutant","Bq/m^3"),
	OBJ444(0,1,0,0,18,3,"GDCES","Ground Deposition of Caesium 137","Bq/m^2"),
	OBJ445(0,1,0,0,18,4,"GDIOD","Ground Deposition of Iodine 131","Bq/m^2"),
	OBJ446(0,1,0,0,18,5,"GDRADP","Ground Deposition of Radioactive Pollutant","Bq/m^2"),
	OBJ447(0,1,0,0,18,6,"TIACCP","Time Integrated Air Concentration of Cesium Pollutant See Note 1","Bqsm-3"),
	OBJ448(0,1,0,0,18,7,"TIACIP","Time Integrated Air Concentration of Iodine Pollutant See Note 1","Bqsm-3"),
	OBJ449(0,1,0,0,18,8,"TIACRP","Time Integrated Air Concentration of Radioactive Pollutant See Note 1","Bqsm-3"),
	OBJ450(0,1,0,0,18,10,"AIRCON","Air Concentration","Bq/m^3"),
	OBJ451(0,1,0,0,18,11,"WETDEP","Wet Deposition","Bq/m^2"),
	OBJ452(0,1,0,0,18,12,"DRYDEP","Dry Deposition","Bq/m^2"),
	OBJ453(0,1,0,0,18,13,"TOTLWD","Total Deposition (Wet + Dry)","Bq/m^2"),
	/**
	 * Category 19 gathers visibility, icing, turbulence, albedo and outlook rows. Its templateFlag
	 * 1 block has no gaps from 0 to 27, so number n is OBJ(454+n).
	 */
	OBJ454(0,1,0,0,19,0,"VIS","Visibility","m"),
	OBJ455(0,1,0,0,19,1,"ALBDO","Albedo","%"),
	OBJ456(0,1,0,0,19,2,"TSTM","Thunderstorm Probability","%"),
	OBJ457(0,1,0,0,19,3,"MIXHT","Mixed Layer Depth","m"),
	OBJ458(0,1,0,0,19,4,"VOLASH","Volcanic Ash","-"),
	OBJ459(0,1,0,0,19,5,"ICIT","Icing Top","m"),
	OBJ460(0,1,0,0,19,6,"ICIB","Icing Base","m"),
	OBJ461(0,1,0,0,19,7,"ICI","Icing","-"),
	OBJ462(0,1,0,0,19,8,"TURBT","Turbulence Top","m"),
	OBJ463(0,1,0,0,19,9,"TURBB","Turbulence Base","m"),
	OBJ464(0,1,0,0,19,10,"TURB","Turbulence","-"),
	OBJ465(0,1,0,0,19,11,"TKE","Turbulent Kinetic Energy","J/kg"),
	OBJ466(0,1,0,0,19,12,"PBLREG","Planetary Boundary Layer Regime","-"),
	OBJ467(0,1,0,0,19,13,"CONTI","Contrail Intensity","-"),
	OBJ468(0,1,0,0,19,14,"CONTET","Contrail Engine Type","-"),
	OBJ469(0,1,0,0,19,15,"CONTT","Contrail Top","m"),
	OBJ470(0,1,0,0,19,16,"CONTB","Contrail Base","m"),
	OBJ471(0,1,0,0,19,17,"MXSALB","Maximum Snow Albedosee Note 1","%"),
	OBJ472(0,1,0,0,19,18,"SNFALB","Snow-Free Albedo","%"),
	OBJ473(0,1,0,0,19,19,"SALBD","Snow Albedo","%"),
	/**
	 * The description Icing appears twice in this block: as ICI at number 7 with unit -, and as
	 * ICIP at number 20 with unit %. A search on description text returns both rows, which differ
	 * only in short name, number and unit.
	 */
	OBJ474(0,1,0,0,19,20,"ICIP","Icing","%"),
	OBJ475(0,1,0,0,19,21,"CTP","In-Cloud Turbulence","%"),
	OBJ476(0,1,0,0,19,22,"CAT","Clear Air Turbulence (CAT)","%"),
	OBJ477(0,1,0,0,19,23,"SLDP","Supercooled Large Droplet Probabilitysee Note 2","%"),
	OBJ478(0,1,0,0,19,24,"CONTKE","Convective Turbulent Kinetic Energy","J/kg"),
	OBJ479(0,1,0,0,19,25,"WIWW","Weather","-"),
	OBJ480(0,1,0,0,19,26,"CONVO","Convective Outlook","-"),
	OBJ481(0,1,0,0,19,27,"ICESC","Icing Scenario","-"),
	/**
	 * The templateFlag 0 block of category 19 starts with MXSALB and SNFALB, numbers 17 and 18
	 * above, placed 175 higher. The block runs without gaps from 192 to 222, then jumps to 232 and
	 * ends at 234.
	 */
	OBJ482(0,0,7,1,19,192,"MXSALB","Maximum Snow Albedo","%"),
	OBJ483(0,0,7,1,19,193,"SNFALB","Snow-Free Albedo","%"),
	OBJ484(0,0,7,1,19,194,"SRCONO","Slight risk convective outlook","categorical"),
	OBJ485(0,0,7,1,19,195,"MRCONO","Moderate risk convective outlook","categorical"),
	OBJ486(0,0,7,1,19,196,"HRCONO","High risk convective outlook","categorical"),
	OBJ487(0,0,7,1,19,197,"TORPROB","Tornado probability","%"),
	OBJ488(0,0,7,1,19,198,"HAILPROB","Hail probability","%"),
	OBJ489(0,0,7,1,19,199,"WINDPROB","Wind probability","%"),
	OBJ490(0,0,7,1,19,200,"STORPROB","Significant Tornado probability","%"),
	OBJ491(0,0,7,1,19,201,"SHAILPRO","Significant Hail probability","%"),
	OBJ492(0,0,7,1,19,202,"SWINDPRO","Significant Wind probability","%"),
	OBJ493(0,0,7,1,19,203,"TSTMC","Categorical Thunderstorm","-"),
	OBJ494(0,0,7,1,19,204,"MIXLY","Number of mixed layers next to surface","Integer"),
	OBJ495(0,0,7,1,19,205,"FLGHT","Flight Category","-"),
	OBJ496(0,0,7,1,19,206,"CICEL","Confidence - Ceiling","-"),
	OBJ497(0,0,7,1,19,207,"CIVIS","Confidence - Visibility","-"),
	OBJ498(0,0,7,1,19,208,"CIFLT","Confidence - Flight Category","-"),
	OBJ499(0,0,7,1,19,209,"LAVNI","Low-Level aviation interest","-"),
	OBJ500(0,0,7,1,19,210,"HAVNI","High-Level aviation interest","-"),
	OBJ501(0,0,7,1,19,211,"SBSALB","Visible, Black Sky Albedo","%"),
	OBJ502(0,0,7,1,19,212,"SWSALB","Visible, White Sky Albedo","%"),
	OBJ503(0,0,7,1,19,213,"NBSALB","Near IR, Black Sky Albedo","%"),
	OBJ504(0,0,7,1,19,214,"NWSALB","Near IR, White Sky Albedo","%"),
	OBJ505(0,0,7,1,19,215,"PRSVR","Total Probability of Severe Thunderstorms (Days 2,3)","%"),
	OBJ506(0,0,7,1,19,216,"PRSIGSVR","Total Probability of Extreme Severe Thunderstorms (Days 2,3)","%"),
	OBJ507(0,0,7,1,19,217,"SIPD","Supercooled Large Droplet (SLD) Icingsee Note 2","-"),
	OBJ508(0,0,7,1,19,218,"EPSR","Radiative emissivity","-"),
	OBJ509(0,0,7,1,19,219,"TPFI","Turbulence Potential Forecast Index","-"),
	OBJ510(0,0,7,1,19,220,"SVRTS","Categorical Severe Thunderstorm","-"),
	OBJ511(0,0,7,1,19,221,"PROCON","Probability of Convection","%"),
	OBJ512(0,0,7,1,19,222,"CONVP","Convection Potential","-"),
	OBJ513(0,0,7,1,19,232,"VAFTD","Volcanic Ash Forecast Transport and Dispersion","log10(kgm-3)"),
	OBJ514(0,0,7,1,19,233,"ICPRB","Icing probability","non-dim"),
	OBJ515(0,0,7,1,19,234,"ICSEV","Icing severity","non-dim"),
	/**
	 * Category 20 holds chemical and aerosol rows, all under templateFlag 1, in three runs of
	 * numbers: 0 to 14, 50 to 59 and 100 to 110. Inside each run, number n is a fixed distance
	 * from the constant count, but the distance changes at each jump, from OBJ(516+n) to
	 * OBJ(481+n) to OBJ(441+n).
	 */
	OBJ516(0,1,0,0,20,0,"MASSDEN","Mass Density (Concentration)","kg/m^3"),
	OBJ517(0,1,0,0,20,1,"COLMD","Column-Integrated Mass Density","kg/m^2"),
	OBJ518(0,1,0,0,20,2,"MASSMR","Mass Mixing Ratio (Mass Fraction in Air)","kg/kg"),
	OBJ519(0,1,0,0,20,3,"AEMFLX","Atmosphere Emission Mass Flux","kg/m^2/s"),
	OBJ520(0,1,0,0,20,4,"ANPMFLX","Atmosphere Net Production Mass Flux","kg/m^2/s"),
	OBJ521(0,1,0,0,20,5,"ANPEMFLX","Atmosphere Net Production And Emision Mass Flux","kg/m^2/s"),
	OBJ522(0,1,0,0,20,6,"SDDMFLX","Surface Dry Deposition Mass Flux","kg/m^2/s"),
	OBJ523(0,1,0,0,20,7,"SWDMFLX","Surface Wet Deposition Mass Flux","kg/m^2/s"),
	OBJ524(0,1,0,0,20,8,"AREMFLX","Atmosphere Re-Emission Mass Flux","kg/m^2/s"),
	OBJ525(0,1,0,0,20,9,"WLSMFLX","Wet Deposition by Large-Scale Precipitation Mass Flux","kg/m^2/s"),
	OBJ526(0,1,0,0,20,10,"WDCPMFLX","Wet Deposition by Convective Precipitation Mass Flux","kg/m^2/s"),
	OBJ527(0,1,0,0,20,11,"SEDMFLX","Sedimentation Mass Flux","kg/m^2/s"),
	OBJ528(0,1,0,0,20,12,"DDMFLX","Dry Deposition Mass Flux","kg/m^2/s"),
	OBJ529(0,1,0,0,20,13,"TRANHH","Transfer From Hydrophobic to Hydrophilic","kg/kg/s"),
	OBJ530(0,1,0,0,20,14,"TRSDS","Transfer From SO2 (Sulphur Dioxide) to SO4 (Sulphate)","kg/kg/s"),
	OBJ531(0,1,0,0,20,50,"AIA","Amount in Atmosphere","mol"),
	OBJ532(0,1,0,0,20,51,"CONAIR","Concentration In Air","molm-3"),
	OBJ533(0,1,0,0,20,52,"VMXR","Volume Mixing Ratio (Fraction in Air)","molmol-1"),
	OBJ534(0,1,0,0,20,53,"CGPRC","Chemical Gross Production Rate of Concentration","molm-3s-1"),
	OBJ535(0,1,0,0,20,54,"CGDRC","Chemical Gross Destruction Rate of Concentration","molm-3s-1"),
	OBJ536(0,1,0,0,20,55,"SFLUX","Surface Flux","molm-2s-1"),
	OBJ537(0,1,0,0,20,56,"COAIA","Changes Of Amount in Atmosphere","mol/s"),
	OBJ538(0,1,0,0,20,57,"TYABA","-","mol"),
	OBJ539(0,1,0,0,20,58,"TYAAL","Total Yearly Average Atmospheric Loss","mol/s"),
	OBJ540(0,1,0,0,20,59,"ANCON","Aerosol Number Concentration","m-3"),
	OBJ541(0,1,0,0,20,100,"SADEN","Surface Area Density (Aerosol)","1/m"),
	OBJ542(0,1,0,0,20,101,"ATMTK","Vertical Visual Range","m"),
	OBJ543(0,1,0,0,20,102,"AOTK","Aerosol Optical Thickness","Numeric"),
	OBJ544(0,1,0,0,20,103,"SSALBK","Single Scattering Albedo","Numeric"),
	OBJ545(0,1,0,0,20,104,"ASYSFK","Asymmetry Factor","Numeric"),
	OBJ546(0,1,0,0,20,105,"AECOEF","Aerosol Extinction Coefficient","1/m"),
	OBJ547(0,1,0,0,20,106,"AACOEF","Aerosol Absorption Coefficient","1/m"),
	OBJ548(0,1,0,0,20,107,"ALBSAT","Aerosol Lidar Backscatter from Satellite","m-1sr-1"),
	OBJ549(0,1,0,0,20,108,"ALBGRD","Aerosol Lidar Backscatter from the Ground","m-1sr-1"),
	OBJ550(0,1,0,0,20,109,"ALESAT","Aerosol Lidar Extinction from Satellite","1/m"),
	OBJ551(0,1,0,0,20,110,"ALEGRD","Aerosol Lidar Extinction from the Ground","1/m"),
	/**
	 * Categories 190 and 191 still use templateFlag 1, although their category codes are higher
	 * than any earlier block. Across the table, a row has templateFlag 0 exactly when its category
	 * or its number is 192 or more. Categories 190 and 191 fall short of that, so their rows
	 * numbered 0 to 2 stay under templateFlag 1.
	 */
	OBJ552(0,1,0,0,190,0,"ATEXT","Arbitrary Text String","CCITTIA5"),
	OBJ553(0,1,0,0,191,0,"TSEC","Seconds prior to initial reference time (defined in Section 1)","s"),
	OBJ554(0,1,0,0,191,1,"GEOLAT","Geographical Latitude","degN"),
	OBJ555(0,1,0,0,191,2,"GEOLON","Geographical Longitude","degE"),
	/**
	 * The templateFlag 0 rows of category 191 use numbers 192 to 197. TSEC at 194 repeats the name
	 * of number 0 above with a shorter description. NLAT and ELON differ from NLATN and ELONN only
	 * by the words nearest neighbor in their descriptions.
	 */
	OBJ556(0,0,7,1,191,192,"NLAT","Latitude (-90 to 90)","deg"),
	OBJ557(0,0,7,1,191,193,"ELON","East Longitude (0 to 360)","deg"),
	OBJ558(0,0,7,1,191,194,"TSEC","Seconds prior to initial reference time","s"),
	OBJ559(0,0,7,1,191,195,"MLYNO","Model Layer number (From bottom up)","-"),
	OBJ560(0,0,7,1,191,196,"NLATN","Latitude (nearest neighbor) (-90 to 90)","deg"),
	OBJ561(0,0,7,1,191,197,"ELONN","East Longitude (nearest neighbor) (0 to 360)","deg"),
	/**
	 * Like category 192 of discipline 3 further down, this block is templateFlag 0 only because of
	 * its category code; its numbers are small, 1 to 14. Its descriptions carry formulas with
	 * brackets and commas, so splitting description text on commas would cut them apart. Its first
	 * three names, COVMZ, COVTZ and COVTM, also occur in category 2.
	 */
	OBJ562(0,0,7,1,192,1,"COVMZ","Covariance between zonal and meridional components of the wind. Defined as [uv]-[u][v], where [] indicates the mean over the indicated time span.","m2/s2"),
	OBJ563(0,0,7,1,192,2,"COVTZ","Covariance between zonal component of the wind and temperature. Defined as [uT]-[u][T], where [] indicates the mean over the indicated time span.","K*m/s"),
	OBJ564(0,0,7,1,192,3,"COVTM","Covariance between meridional component of the wind and temperature. Defined as [vT]-[v][T], where [] indicates the mean over the indicated time span.","K*m/s"),
	OBJ565(0,0,7,1,192,4,"COVTW","Covariance between temperature and vertical component of the wind. Defined as [wT]-[w][T], where [] indicates the mean over the indicated time span.","K*m/s"),
	OBJ566(0,0,7,1,192,5,"COVZZ","Covariance between zonal and zonal components of the wind. Defined as [uu]-[u][u], where [] indicates the mean over the indicated time span.","m2/s2"),
	OBJ567(0,0,7,1,192,6,"COVMM","Covariance between meridional and meridional components of the wind. Defined as [vv]-[v][v], where [] indicates the mean over the indicated time span.","m2/s2"),
	OBJ568(0,0,7,1,192,7,"COVQZ","Covariance between specific humidity and zonal components of the wind. Defined as [uq]-[u][q], where [] indicates the mean over the indicated time span.","kg/kg*m/s"),
	OBJ569(0,0,7,1,192,8,"COVQM","Covariance between specific humidity and meridional components of the wind. Defined as [vq]-[v][q], where [] indicates the mean over the indicated time span.","kg/kg*m/s"),
	OBJ570(0,0,7,1,192,9,"COVTVV","Covariance between temperature and vertical components of the wind. Defined as [OmegaT]-[Omega][T], where [] indicates the mean over the indicated time span.","K*Pa/s"),
	OBJ571(0,0,7,1,192,10,"COVQVV","Covariance between specific humidity and vertical components of the wind. Defined as [Omegaq]-[Omega][q], where [] indicates the mean over the indicated time span.","kg/kg*Pa/s"),
	OBJ572(0,0,7,1,192,11,"COVPSPS","Covariance between surface pressure and surface pressure. Defined as [Psfc]-[Psfc][Psfc], where [] indicates the mean over the indicated time span.","Pa*Pa"),
	OBJ573(0,0,7,1,192,12,"COVQQ","Covariance between specific humidity and specific humidy. Defined as [qq]-[q][q], where [] indicates the mean over the indicated time span.","kg/kg*kg/kg"),
	OBJ574(0,0,7,1,192,13,"COVVVVV","Covariance between vertical and vertical components of the wind. Defined as [OmegaOmega]-[Omega][Omega], where [] indicates the mean over the indicated time span.","Pa2/s2"),
	OBJ575(0,0,7,1,192,14,"COVTT","Covariance between temperature and temperature. Defined as [TT]-[T][T], where [] indicates the mean over the indicated time span.","K*K"),
	/**
	 * Discipline 1 starts here and the category codes restart at 0, so category and number values
	 * repeat across disciplines. Category 0, number 0 means TMP in discipline 0 and FFLDG here, so
	 * any key must include discipline.
	 */
	OBJ576(1,1,0,0,0,0,"FFLDG","Flash Flood Guidance (Encoded as an accumulation over a floating subinterval of time between the reference time and valid time)","kg/m^2"),
	OBJ577(1,1,0,0,0,1,"FFLDRO","Flash Flood Runoff (Encoded as an accumulation over a floating subinterval of time)","kg/m^2"),
	OBJ578(1,1,0,0,0,2,"RSSC","Remotely Sensed Snow Cover","-"),
	OBJ579(1,1,0,0,0,3,"ESCT","Elevation of Snow Covered Terrain","-"),
	OBJ580(1,1,0,0,0,4,"SWEPON","Snow Water Equivalent Percent of Normal","%"),
	OBJ581(1,1,0,0,0,5,"BGRUN","Baseflow-Groundwater Runoff","kg/m^2"),
	OBJ582(1,1,0,0,0,6,"SSRUN","Storm Surface Runoff","kg/m^2"),
	/**
	 * BGRUN and SSRUN, numbers 5 and 6 above, reappear at 192 and 193 under templateFlag 0 with
	 * the same descriptions and units.
	 */
	OBJ583(1,0,7,1,0,192,"BGRUN","Baseflow-Groundwater Runoff","kg/m^2"),
	OBJ584(1,0,7,1,0,193,"SSRUN","Storm Surface Runoff","kg/m^2"),
	OBJ585(1,1,0,0,1,0,"CPPOP","Conditional percent precipitation amount fractile for an overall period (encoded as an accumulation)","kg/m^2"),
	OBJ586(1,1,0,0,1,1,"PPOSP","Percent Precipitation in a sub-period of an overall period (encoded as a percent accumulation over the sub-period)","%"),
	OBJ587(1,1,0,0,1,2,"POP","Probability of 0.01 inch of precipitation (POP)","%"),
	OBJ588(1,0,7,1,1,192,"CPOZP","Probability of Freezing Precipitation","%"),
	/**
	 * CPOFP reuses the name of number 39 in discipline 0, category 1, with slightly different
	 * description wording, so a shortName repeats across disciplines as well as across categories.
	 */
	OBJ589(1,0,7,1,1,193,"CPOFP","Percent of Frozen Precipitation","%"),
	OBJ590(1,0,7,1,1,194,"PPFFG","Probability of precipitation exceeding flash flood guidance values","%"),
	OBJ591(1,0,7,1,1,195,"CWR","Probability of Wetting Rain, exceeding in 0.10 in a given time period","%"),
	/**
	 * Category 2 of discipline 1 holds water-body rows, numbers 0 to 12. LANDIL at number 8 states
	 * in its description that its values 0 and 1 mean water and land, while LAND in discipline 2,
	 * category 0, number 0 says sea and land.
	 */
	OBJ592(1,1,0,0,2,0,"WDPTHIL","Water Depth","m"),
	OBJ593(1,1,0,0,2,1,"WTMPIL","Water Temperature","K"),
	OBJ594(1,1,0,0,2,2,"WFRACT","Water Fraction","Proportion"),
	OBJ595(1,1,0,0,2,3,"SEDTK","Sediment Thickness","m"),
	OBJ596(1,1,0,0,2,4,"SEDTMP","Sediment Temperature","K"),
	OBJ597(1,1,0,0,2,5,"ICTKIL","Ice Thickness","m"),
	OBJ598(1,1,0,0,2,6,"ICETIL","Ice Temperature","K"),
	OBJ599(1,1,0,0,2,7,"ICECIL","Ice Cover","Proportion"),
	OBJ600(1,1,0,0,2,8,"LANDIL","Land Cover (0=water, 1=land)","Proportion"),
	OBJ601(1,1,0,0,2,9,"SFSAL","Shape Factor with Respect to Salinity Profile","-"),
	OBJ602(1,1,0,0,2,10,"SFTMP","Shape Factor with Respect to Temperature Profile in Thermocline","-"),
	OBJ603(1,1,0,0,2,11,"ACWSR","Attenuation Coefficient of Water with Respect to Solar Radiation","1/m"),
	OBJ604(1,1,0,0,2,12,"SALTIL","Salinity","kg/kg"),
	/**
	 * Discipline 2 holds land-surface rows. Category 0 has a templateFlag 1 block with no gaps
	 * from 0 to 32. Further on comes a templateFlag 0 block with no gaps from 192 to 230, 39 rows
	 * long.
	 */
	OBJ605(2,1,0,0,0,0,"LAND","Land Cover (0=sea, 1=land)","Proportion"),
	OBJ606(2,1,0,0,0,1,"SFCR","Surface Roughness","m"),
	OBJ607(2,1,0,0,0,2,"TSOIL","Soil Temperature","K"),
	/**
	 * SOILM names two rows in this block, number 3 in kg/m^2 and number 22 in kg/m^3. WILT
	 * likewise appears at 17 as a Proportion and at 26 in kg/m^3. The unit must be read from the
	 * chosen row, not assumed from the name.
	 */
	OBJ608(2,1,0,0,0,3,"SOILM","Soil Moisture Content","kg/m^2"),
	OBJ609(2,1,0,0,0,4,"VEG","Vegetation","%"),
	OBJ610(2,1,0,0,0,5,"WATR","Water Runoff","kg/m^2"),
	OBJ611(2,1,0,0,0,6,"EVAPT","Evapotranspiration","1/kg^2/s"),
	OBJ612(2,1,0,0,0,7,"MTERH","Model Terrain Height","m"),
	OBJ613(2,1,0,0,0,8,"LANDU","Land Use","-"),
	OBJ614(2,1,0,0,0,9,"SOILW","Volumetric Soil Moisture Content","Proportion"),
	OBJ615(2,1,0,0,0,10,"GFLUX","Ground Heat Flux","W/m^2"),
	OBJ616(2,1,0,0,0,11,"MSTAV","Moisture Availability","%"),
	OBJ617(2,1,0,0,0,12,"SFEXC","Exchange Coefficient","kg/m^2/s"),
	OBJ618(2,1,0,0,0,13,"CNWAT","Plant Canopy Surface Water","kg/m^2"),
	OBJ619(2,1,0,0,0,14,"BMIXL","Blackadars Mixing Length Scale","m"),
	OBJ620(2,1,0,0,0,15,"CCOND","Canopy Conductance","m/s"),
	OBJ621(2,1,0,0,0,16,"RSMIN","Minimal Stomatal Resistance","s/m"),
	OBJ622(2,1,0,0,0,17,"WILT","Wilting Point","Proportion"),
	OBJ623(2,1,0,0,0,18,"RCS","Solar parameter in canopy conductance","Proportion"),
	OBJ624(2,1,0,0,0,19,"RCT","Temperature parameter in canopy","Proportion"),
	OBJ625(2,1,0,0,0,20,"RCQ","Humidity parameter in canopy conductance","Proportion"),
	OBJ626(2,1,0,0,0,21,"RCSOL","Soil moisture parameter in canopy conductance","Proportion"),
	OBJ627(2,1,0,0,0,22,"SOILM","Soil Moisture","kg/m^3"),
	OBJ628(2,1,0,0,0,23,"CISOILW","Column-Integrated Soil Water","kg/m^2"),
	OBJ629(2,1,0,0,0,24,"HFLUX","Heat Flux","W/m^2"),
	OBJ630(2,1,0,0,0,25,"VSOILM","Volumetric Soil Moisture","m3m-3"),
	OBJ631(2,1,0,0,0,26,"WILT","Wilting Point","kg/m^3"),
	OBJ632(2,1,0,0,0,27,"VWILTP","Volumetric Wilting Point","m3m-3"),
	OBJ633(2,1,0,0,0,28,"LEAINX","Leaf Area Index","Numeric"),
	OBJ634(2,1,0,0,0,29,"EVGFC","Evergreen Forest Cover","Proportion"),
	OBJ635(2,1,0,0,0,30,"DECFC","Deciduous Forest Cover","Proportion"),
	OBJ636(2,1,0,0,0,31,"NDVINX","Normalized Differential Vegetation Index (NDVI)","Numeric"),
	OBJ637(2,1,0,0,0,32,"RDVEG","Root Depth of Vegetation","m"),
	/**
	 * The templateFlag 0 rows copy numbers 9 to 14 above, SOILW through BMIXL, 183 places higher.
	 * VGTYP is then inserted at 198, after which the copies CCOND to RCSOL sit 184 places higher,
	 * from 15 at 199 to 21 at 205. Some copies change their unit, e.g. SFEXC from kg/m^2/s to
	 * (kg/m^3)(m/s), and SOILW from Proportion to Fraction.
	 */
	OBJ638(2,0,7,1,0,192,"SOILW","Volumetric Soil Moisture Content","Fraction"),
	OBJ639(2,0,7,1,0,193,"GFLUX","Ground Heat Flux","W/m^2"),
	OBJ640(2,0,7,1,0,194,"MSTAV","Moisture Availability","%"),
	OBJ641(2,0,7,1,0,195,"SFEXC","Exchange Coefficient","(kg/m^3)(m/s)"),
	OBJ642(2,0,7,1,0,196,"CNWAT","Plant Canopy Surface Water","kg/m^2"),
	OBJ643(2,0,7,1,0,197,"BMIXL","Blackadars Mixing Length Scale","m"),
	/**
	 * This unit string also states an allowed range of 0 to 13 as text; nothing in this type
	 * enforces it.
	 */
	OBJ644(2,0,7,1,0,198,"VGTYP","Vegetation Type","Integer(0-13)"),
	OBJ645(2,0,7,1,0,199,"CCOND","Canopy Conductance","m/s"),
	OBJ646(2,0,7,1,0,200,"RSMIN","Minimal Stomatal Resistance","s/m"),
	OBJ647(2,0,7,1,0,201,"WILT","Wilting Point","Fraction"),
	OBJ648(2,0,7,1,0,202,"RCS","Solar parameter in canopy conductance","Fraction"),
	OBJ649(2,0,7,1,0,203,"RCT","Temperature parameter in canopy conductance","Fraction"),
	OBJ650(2,0,7,1,0,204,"RCQ","Humidity parameter in canopy conductance","Fraction"),
	OBJ651(2,0,7,1,0,205,"RCSOL","Soil moisture parameter in canopy conductance","Fraction"),
	OBJ652(2,0,7,1,0,206,"RDRIP","Rate of water dropping from canopy to ground","-"),
	OBJ653(2,0,7,1,0,207,"ICWAT","Ice-free water surface","%"),
	OBJ654(2,0,7,1,0,208,"AKHS","Surface exchange coefficients for T and Q divided by delta z","m/s"),
	OBJ655(2,0,7,1,0,209,"AKMS","Surface exchange coefficients for U and V divided by delta z","m/s"),
	OBJ656(2,0,7,1,0,210,"VEGT","Vegetation canopy temperature","K"),
	OBJ657(2,0,7,1,0,211,"SSTOR","Surface water storage","Kgm-2"),
	OBJ658(2,0,7,1,0,212,"LSOIL","Liquid soil moisture content (non-frozen)","Kgm-2"),
	OBJ659(2,0,7,1,0,213,"EWATR","Open water evaporation (standing water)","W/m^2"),
	OBJ660(2,0,7,1,0,214,"GWREC","Groundwater recharge","Kgm-2"),
	OBJ661(2,0,7,1,0,215,"QREC","Flood plain recharge","Kgm-2"),
	OBJ662(2,0,7,1,0,216,"SFCRH","Roughness length for heat","m"),
	OBJ663(2,0,7,1,0,217,"NDVI","Normalized Difference Vegetation Index","-"),
	OBJ664(2,0,7,1,0,218,"LANDN","Land-sea coverage (nearest neighbor) [land=1,sea=0]","-"),
	OBJ665(2,0,7,1,0,219,"AMIXL","Asymptotic mixing length scale","m"),
	OBJ666(2,0,7,1,0,220,"WVINC","Water vapor added by precip assimilation","Kgm-2"),
	OBJ667(2,0,7,1,0,221,"WCINC","Water condensate added by precip assimilation","Kgm-2"),
	OBJ668(2,0,7,1,0,222,"WVCONV","Water Vapor Flux Convergance (Vertical Int)","Kgm-2"),
	OBJ669(2,0,7,1,0,223,"WCCONV","Water Condensate Flux Convergance (Vertical Int)","Kgm-2"),
	OBJ670(2,0,7,1,0,224,"WVUFLX","Water Vapor Zonal Flux (Vertical Int)","Kgm-2"),
	OBJ671(2,0,7,1,0,225,"WVVFLX","Water Vapor Meridional Flux (Vertical Int)","Kgm-2"),
	OBJ672(2,0,7,1,0,226,"WCUFLX","Water Condensate Zonal Flux (Vertical Int)","Kgm-2"),
	OBJ673(2,0,7,1,0,227,"WCVFLX","Water Condensate Meridional Flux (Vertical Int)","Kgm-2"),
	OBJ674(2,0,7,1,0,228,"ACOND","Aerodynamic conductance","m/s"),
	OBJ675(2,0,7,1,0,229,"EVCW","Canopy water evaporation","W/m^2"),
	OBJ676(2,0,7,1,0,230,"TRANS","Transpiration","W/m^2"),
	/**
	 * CANL is the only row of category 1 in discipline 2, with no templateFlag 1 row beside it.
	 */
	OBJ677(2,0,7,1,1,192,"CANL","Cold Advisory for Newborn Livestock","-"),
	/**
	 * Category 3 holds soil property rows. Its templateFlag 1 numbers run from 0 to 22 with no
	 * gaps, so number n is OBJ(678+n). Its templateFlag 0 rows run from 192 to 203; the first of
	 * them copy SOILL, RLYRS, SMREF, SMDRY and POROS but place SLTYP at 194 among them.
	 */
	OBJ678(2,1,0,0,3,0,"SOTYP","Soil Type","-"),
	OBJ679(2,1,0,0,3,1,"UPLST","Upper Layer Soil Temperature","K"),
	OBJ680(2,1,0,0,3,2,"UPLSM","Upper Layer Soil Moisture","kg/m^3"),
	OBJ681(2,1,0,0,3,3,"LOWLSM","Lower Layer Soil Moisture","kg/m^3"),
	OBJ682(2,1,0,0,3,4,"BOTLST","Bottom Layer Soil Temperature","K"),
	OBJ683(2,1,0,0,3,5,"SOILL","Liquid Volumetric Soil Moisture (non-frozen)","Proportion"),
	OBJ684(2,1,0,0,3,6,"RLYRS","Number of Soil Layers in Root Zone","Numeric"),
	OBJ685(2,1,0,0,3,7,"SMREF","Transpiration Stress-onset (soil moisture)","Proportion"),
	OBJ686(2,1,0,0,3,8,"SMDRY","Direct Evaporation Cease (soil moisture)","Proportion"),
	OBJ687(2,1,0,0,3,9,"POROS","Soil Porosity","Proportion"),
	OBJ688(2,1,0,0,3,10,"LIQVSM","Liquid Volumetric Soil Moisture (Non-Frozen)","m3m-3"),
	OBJ689(2,1,0,0,3,11,"VOLTSO","Volumetric Transpiration Stree-Onset(Soil Moisture)","m3m-3"),
	OBJ690(2,1,0,0,3,12,"TRANSO","Transpiration Stree-Onset(Soil Moisture)","kg/m^3"),
	OBJ691(2,1,0,0,3,13,"VOLDEC","Volumetric Direct Evaporation Cease(Soil Moisture)","m3m-3"),
	OBJ692(2,1,0,0,3,14,"DIREC","Direct Evaporation Cease(Soil Moisture)","kg/m^3"),
	OBJ693(2,1,0,0,3,15,"SOILP","Soil Porosity","m3m-3"),
	OBJ694(2,1,0,0,3,16,"VSOSM","Volumetric Saturation Of Soil Moisture","m3m-3"),
	OBJ695(2,1,0,0,3,17,"SATOSM","Saturation Of Soil Moisture","kg/m^3"),
	OBJ696(2,1,0,0,3,18,"SOILTMP","Soil Temperature","K"),
	OBJ697(2,1,0,0,3,19,"SOILMOI","Soil Moisture","kg/m^3"),
	OBJ698(2,1,0,0,3,20,"CISOILM","Column-Integrated Soil Moisture","kg/m^2"),
	OBJ699(2,1,0,0,3,21,"SOILICE","Soil Ice","kg/m^3"),
	OBJ700(2,1,0,0,3,22,"CISICE","Column-Integrated Soil Ice","kg/m^2"),
	OBJ701(2,0,7,1,3,192,"SOILL","Liquid Volumetric Soil Moisture (non Frozen)","Proportion"),
	OBJ702(2,0,7,1,3,193,"RLYRS","Number of Soil Layers in Root Zone","non-dim"),
	OBJ703(2,0,7,1,3,194,"SLTYP","Surface Slope Type","Index"),
	OBJ704(2,0,7,1,3,195,"SMREF","Transpiration Stress-onset (soil moisture)","Proportion"),
	OBJ705(2,0,7,1,3,196,"SMDRY","Direct Evaporation Cease (soil moisture)","Proportion"),
	OBJ706(2,0,7,1,3,197,"POROS","Soil Porosity","Proportion"),
	OBJ707(2,0,7,1,3,198,"EVBS","Direct Evaporation from Bare Soil","W/m^2"),
	OBJ708(2,0,7,1,3,199,"LSPA","Land Surface Precipitation Accumulation","kg/m^2"),
	OBJ709(2,0,7,1,3,200,"BARET","Bare Soil Surface Skin temperature","K"),
	OBJ710(2,0,7,1,3,201,"AVSFT","Average Surface Skin Temperature","K"),
	OBJ711(2,0,7,1,3,202,"RADT","Effective Radiative Skin Temperature","K"),
	OBJ712(2,0,7,1,3,203,"FLDCP","Field Capacity","Fraction"),
	/**
	 * Category 4 holds four fire rows, numbers 0 to 3, under templateFlag 1 only.
	 */
	OBJ713(2,1,0,0,4,0,"FIREOLK","Fire Outlook","-"),
	OBJ714(2,1,0,0,4,1,"FIREODT","Fire Outlook Due to Dry Thunderstorm","-"),
	OBJ715(2,1,0,0,4,2,"HINDEX","Haines Index","Numeric"),
	OBJ716(2,1,0,0,4,3,"FBAREA","Fire Burned Area","%"),
	/**
	 * Discipline 3 holds satellite-derived rows. Category 0 runs from 0 to 9. Category 1 runs from
	 * 0 to 17 and then 19 to 23, so number 18 has no row and WINDS at 19 is OBJ745.
	 */
	OBJ717(3,1,0,0,0,0,"SRAD","Scaled Radiance","Numeric"),
	OBJ718(3,1,0,0,0,1,"SALBEDO","Scaled Albedo","Numeric"),
	OBJ719(3,1,0,0,0,2,"SBTMP","Scaled Brightness Temperature","Numeric"),
	OBJ720(3,1,0,0,0,3,"SPWAT","Scaled Precipitable Water","Numeric"),
	OBJ721(3,1,0,0,0,4,"SLFTI","Scaled Lifted Index","Numeric"),
	OBJ722(3,1,0,0,0,5,"SCTPRES","Scaled Cloud Top Pressure","Numeric"),
	OBJ723(3,1,0,0,0,6,"SSTMP","Scaled Skin Temperature","Numeric"),
	OBJ724(3,1,0,0,0,7,"CLOUDM","Cloud Mask","-"),
	OBJ725(3,1,0,0,0,8,"PIXST","Pixel scene type","-"),
	OBJ726(3,1,0,0,0,9,"FIREDI","Fire Detection Indicator","-"),
	OBJ727(3,1,0,0,1,0,"ESTP","Estimated Precipitation","kg/m^2"),
	OBJ728(3,1,0,0,1,1,"IRRATE","Instantaneous Rain Rate","kg/m^2/s"),
	OBJ729(3,1,0,0,1,2,"CTOPH","Cloud Top Height","m"),
	OBJ730(3,1,0,0,1,3,"CTOPHQI","Cloud Top Height Quality Indicator","-"),
	OBJ731(3,1,0,0,1,4,"ESTUGRD","Estimated u-Component of Wind","m/s"),
	OBJ732(3,1,0,0,1,5,"ESTVGRD","Estimated v-Component of Wind","m/s"),
	OBJ733(3,1,0,0,1,6,"NPIXU","Number Of Pixels Used","Numeric"),
	OBJ734(3,1,0,0,1,7,"SOLZA","Solar Zenith Angle","deg"),
	OBJ735(3,1,0,0,1,8,"RAZA","Relative Azimuth Angle","deg"),
	OBJ736(3,1,0,0,1,9,"RFL06","Reflectance in 0.6 Micron Channel","%"),
	OBJ737(3,1,0,0,1,10,"RFL08","Reflectance in 0.8 Micron Channel","%"),
	OBJ738(3,1,0,0,1,11,"RFL16","Reflectance in 1.6 Micron Channel","%"),
	OBJ739(3,1,0,0,1,12,"RFL39","Reflectance in 3.9 Micron Channel","%"),
	OBJ740(3,1,0,0,1,13,"ATMDIV","Atmospheric Divergence","1/s"),
	OBJ741(3,1,0,0,1,14,"CBTMP","Cloudy Brightness Temperature","K"),
	OBJ742(3,1,0,0,1,15,"CSBTMP","Clear Sky Brightness Temperature","K"),
	OBJ743(3,1,0,0,1,16,"CLDRAD","Cloudy Radiance (with respect to wave number)","Wm-1sr-1</sup"),
	OBJ744(3,1,0,0,1,17,"CSKYRAD","Clear Sky Radiance (with respect to wave number)","Wm-1sr-1</sup"),
	OBJ745(3,1,0,0,1,19,"WINDS","Wind Speed","m/s"),
	OBJ746(3,1,0,0,1,20,"AOT06","Aerosol Optical Thickness at 0.635 um","-"),
	OBJ747(3,1,0,0,1,21,"AOT08","Aerosol Optical Thickness at 0.810 um","-"),
	OBJ748(3,1,0,0,1,22,"AOT16","Aerosol Optical Thickness at 1.640 um","-"),
	OBJ749(3,1,0,0,1,23,"ANGCOE","Angstrom Coefficient","-"),
	/**
	 * The templateFlag 0 rows of category 1 add three scatterometer wind rows at 192 to 194, none
	 * of them copies of names above.
	 */
	OBJ750(3,0,7,1,1,192,"USCT","Scatterometer Estimated U Wind Component","m/s"),
	OBJ751(3,0,7,1,1,193,"VSCT","Scatterometer Estimated V Wind Component","m/s"),
	OBJ752(3,0,7,1,1,194,"SWQI","Scatterometer Wind Quality","-"),
	/**
	 * Category 192 here is templateFlag 0 with numbers starting at 0. Discipline keeps these rows
	 * apart from the discipline 0 rows that have the same category and number, such as COVMZ at
	 * number 1 there against SBT123 here. The two brightness-count rows carry the unit Byte.
	 */
	OBJ753(3,0,7,1,192,0,"SBT122","Simulated Brightness Temperature for GOES 12, Channel 2","K"),
	OBJ754(3,0,7,1,192,1,"SBT123","Simulated Brightness Temperature for GOES 12, Channel 3","K"),
	OBJ755(3,0,7,1,192,2,"SBT124","Simulated Brightness Temperature for GOES 12, Channel 4","K"),
	OBJ756(3,0,7,1,192,3,"SBT126","Simulated Brightness Temperature for GOES 12, Channel 6","K"),
	OBJ757(3,0,7,1,192,4,"SBC123","Simulated Brightness Counts for GOES 12, Channel 3","Byte"),
	OBJ758(3,0,7,1,192,5,"SBC124","Simulated Brightness Counts for GOES 12, Channel 4","Byte"),
	OBJ759(3,0,7,1,192,6,"SBT112","Simulated Brightness Temperature for GOES 11, Channel 2","K"),
	OBJ760(3,0,7,1,192,7,"SBT113","Simulated Brightness Temperature for GOES 11, Channel 3","K"),
	OBJ761(3,0,7,1,192,8,"SBT114","Simulated Brightness Temperature for GOES 11, Channel 4","K"),
	OBJ762(3,0,7,1,192,9,"SBT115","Simulated Brightness Temperature for GOES 11, Channel 5","K"),
	OBJ763(3,0,7,1,192,10,"AMSRE9","Simulated Brightness Temperature for AMSRE on Aqua, Channel 9","K"),
	OBJ764(3,0,7,1,192,11,"AMSRE10","Simulated Brightness Temperature for AMSRE on Aqua, Channel 10","K"),
	OBJ765(3,0,7,1,192,12,"AMSRE11","Simulated Brightness Temperature for AMSRE on Aqua, Channel 11","K"),
	OBJ766(3,0,7,1,192,13,"AMSRE12","Simulated Brightness Temperature for AMSRE on Aqua, Channel 12","K"),
	/**
	 * Discipline 4 is all templateFlag 1, in categories 0 to 4 and 6 to 9, with no category 5.
	 * TMPSWP has the same description, unit, category and number as TMP in discipline 0, so it
	 * differs from that row only by discipline and short name.
	 */
	OBJ767(4,1,0,0,0,0,"TMPSWP","Temperature","K"),
	OBJ768(4,1,0,0,0,1,"ELECTMP","Electron Temperature","K"),
	OBJ769(4,1,0,0,0,2,"PROTTMP","Proton Temperature","K"),
	OBJ770(4,1,0,0,0,3,"IONTMP","Ion Temperature","K"),
	OBJ771(4,1,0,0,0,4,"PRATMP","Parallel Temperature","K"),
	OBJ772(4,1,0,0,0,5,"PRPTMP","Perpendicular Temperature","K"),
	OBJ773(4,1,0,0,1,0,"SPEED","Velocity Magnitude (Speed)","m/s"),
	OBJ774(4,1,0,0,1,1,"VEL1","1st Vector Component of Velocity (Coordinate system dependent)","m/s"),
	OBJ775(4,1,0,0,1,2,"VEL2","2nd Vector Component of Velocity (Coordinate system dependent)","m/s"),
	OBJ776(4,1,0,0,1,3,"VEL3","3rd Vector Component of Velocity (Coordinate system dependent)","m/s"),
	OBJ777(4,1,0,0,2,0,"PLSMDEN","Particle Number Density","m-3"),
	OBJ778(4,1,0,0,2,1,"ELCDEN","Electron Density","m-3"),
	OBJ779(4,1,0,0,2,2,"PROTDEN","Proton Density","m-3"),
	OBJ780(4,1,0,0,2,3,"IONDEN","Ion Density","m-3"),
	OBJ781(4,1,0,0,2,4,"VTEC","Vertical Electron Content","m-2"),
	OBJ782(4,1,0,0,2,5,"ABSFRQ","HF Absorption Frequency","Hz"),
	OBJ783(4,1,0,0,2,6,"ABSRB","HF Absorption","dB"),
	OBJ784(4,1,0,0,2,7,"SPRDF","Spread F","m"),
	OBJ785(4,1,0,0,2,8,"HPRIMF","hF","m"),
	OBJ786(4,1,0,0,2,9,"CRTFRQ","Critical Frequency","Hz"),
	OBJ787(4,1,0,0,2,10,"SCINT","Scintillation","Numeric"),
	OBJ788(4,1,0,0,3,0,"BTOT","Magnetic Field Magnitude","T"),
	OBJ789(4,1,0,0,3,1,"BVEC1","1st Vector Component of Magnetic Field","T"),
	OBJ790(4,1,0,0,3,2,"BVEC2","2nd Vector Component of Magnetic Field","T"),
	OBJ791(4,1,0,0,3,3,"BVEC3","3rd Vector Component of Magnetic Field","T"),
	OBJ792(4,1,0,0,3,4,"ETOT","Electric Field Magnitude","Vm-1"),
	OBJ793(4,1,0,0,3,5,"EVEC1","1st Vector Component of Electric Field","Vm-1"),
	OBJ794(4,1,0,0,3,6,"EVEC2","2nd Vector Component of Electric Field","Vm-1"),
	OBJ795(4,1,0,0,3,7,"EVEC3","3rd Vector Component of Electric Field","Vm-1"),
	OBJ796(4,1,0,0,4,0,"DIFPFLUX","Proton Flux (Differential)","(m2ssreV)-1"),
	OBJ797(4,1,0,0,4,1,"INTPFLUX","Proton Flux (Integral)","(m2ssr)-1"),
	OBJ798(4,1,0,0,4,2,"DIFEFLUX","Electron Flux (Differential)","(m2ssreV)-1"),
	OBJ799(4,1,0,0,4,3,"INTEFLUX","Electron Flux (Integral)","(m2ssr)-1"),
	OBJ800(4,1,0,0,4,4,"DIFIFLUX","Heavy Ion Flux (Differential)","(m2ssreV/nuc)-1"),
	OBJ801(4,1,0,0,4,5,"INTIFLUX","Heavy Ion Flux (iIntegral)","(m2ssr)-1"),
	OBJ802(4,1,0,0,4,6,"NTRNFLUX","Cosmic Ray Neutron Flux","h-1"),
	/**
	 * The category codes skip 5 here, going from 4 straight to 6. The solar irradiance and flux
	 * rows run from 0 to 6.
	 */
	OBJ803(4,1,0,0,6,0,"TSI","Integrated Solar Irradiance","W/m^2"),
	OBJ804(4,1,0,0,6,1,"XLONG","Solar X-ray Flux (XRS Long)","W/m^2"),
	OBJ805(4,1,0,0,6,2,"XSHRT","Solar X-ray Flux (XRS Short)","W/m^2"),
	OBJ806(4,1,0,0,6,3,"EUVIRR","Solar EUV Irradiance","W/m^2"),
	OBJ807(4,1,0,0,6,4,"SPECIRR","Solar Spectral Irradiance","Wm-2nm-1"),
	OBJ808(4,1,0,0,6,5,"F107","F10.7","Wm-2Hz-1"),
	OBJ809(4,1,0,0,6,6,"SOLRF","Solar Radio Emissions","Wm-2Hz-1"),
	OBJ810(4,1,0,0,7,0,"LMBINT","Limb Intensity","m-2s-1</sup"),
	OBJ811(4,1,0,0,7,1,"DSKINT","Disk Intensity","m-2s-1</sup"),
	OBJ812(4,1,0,0,7,2,"DSKDAY","Disk Intensity Day","m-2s-1</sup"),
	OBJ813(4,1,0,0,7,3,"DSKNGT","Disk Intensity Night","m-2s-1</sup"),
	OBJ814(4,1,0,0,8,0,"XRAYRAD","X-Ray Radiance","Wsr-1m-2"),
	OBJ815(4,1,0,0,8,1,"EUVRAD","EUV Radiance","Wsr-1m-2"),
	OBJ816(4,1,0,0,8,2,"HARAD","H-Alpha Radiance","Wsr-1m-2"),
	OBJ817(4,1,0,0,8,3,"WHTRAD","White Light Radiance","Wsr-1m-2"),
	OBJ818(4,1,0,0,8,4,"CAIIRAD","CaII-K Radiance","Wsr-1m-2"),
	OBJ819(4,1,0,0,8,5,"WHTCOR","White Light Coronagraph Radiance","Wsr-1m-2"),
	OBJ820(4,1,0,0,8,6,"HELCOR","Heliospheric Radiance","Wsr-1m-2"),
	OBJ821(4,1,0,0,8,7,"MASK","Thematic Mask","Numeric"),
	OBJ822(4,1,0,0,9,0,"SIGPED","Pedersen Conductivity","Sm-1"),
	OBJ823(4,1,0,0,9,1,"SIGHAL","Hall Conductivity","Sm-1"),
	OBJ824(4,1,0,0,9,2,"SIGPAR","Parallel Conductivity","Sm-1"),
	/**
	 * Discipline 10 holds ocean rows: waves, currents, ice, and surface and sub-surface
	 * properties. Category 0 has a templateFlag 1 block with no gaps from 0 to 45, so number n is
	 * OBJ(825+n), e.g. number 3, HTSGW, is OBJ828.
	 */
	OBJ825(10,1,0,0,0,0,"WVSP1","Wave Spectra (1)","-"),
	OBJ826(10,1,0,0,0,1,"WVSP2","Wave Spectra (2)","-"),
	OBJ827(10,1,0,0,0,2,"WVSP3","Wave Spectra (3)","-"),
	OBJ828(10,1,0,0,0,3,"HTSGW","Significant Height of Combined Wind Waves and Swell","m"),
	OBJ829(10,1,0,0,0,4,"WVDIR","Direction of Wind Waves","deg"),
	OBJ830(10,1,0,0,0,5,"WVHGT","Significant Height of Wind Waves","m"),
	OBJ831(10,1,0,0,0,6,"WVPER","Mean Period of Wind Waves","s"),
	OBJ832(10,1,0,0,0,7,"SWDIR","Direction of Swell Waves","deg"),
	OBJ833(10,1,0,0,0,8,"SWELL","Significant Height of Swell Waves","m"),
	OBJ834(10,1,0,0,0,9,"SWPER","Mean Period of Swell Waves","s"),
	OBJ835(10,1,0,0,0,10,"DIRPW","Primary Wave Direction","deg"),
	OBJ836(10,1,0,0,0,11,"PERPW","Primary Wave Mean Period","s"),
	OBJ837(10,1,0,0,0,12,"DIRSW","Secondary Wave Direction","deg"),
	OBJ838(10,1,0,0,0,13,"PERSW","Secondary Wave Mean Period","s"),
	OBJ839(10,1,0,0,0,14,"WWSDIR","Direction of Combined Wind Waves and Swell","deg"),
	OBJ840(10,1,0,0,0,15,"MWSPER","Mean Period of Combined Wind Waves and Swell","s"),
	OBJ841(10,1,0,0,0,16,"CDWW","Coefficient of Drag With Waves","-"),
	/**
	 * FRICV also names number 30 in discipline 0, category 2, and its templateFlag 0 copy at 197
	 * there. Here the description says Friction Velocity rather than Frictional Velocity, with the
	 * same unit.
	 */
	OBJ842(10,1,0,0,0,17,"FRICV","Friction Velocity","m/s"),
	OBJ843(10,1,0,0,0,18,"WSTR","Wave Stress","N/m^2"),
	OBJ844(10,1,0,0,0,19,"NWSTR","Normalised Waves Stress","-"),
	OBJ845(10,1,0,0,0,20,"MSSW","Mean Square Slope of Waves","-"),
	OBJ846(10,1,0,0,0,21,"USSD","U-component Surface Stokes Drift","m/s"),
	OBJ847(10,1,0,0,0,22,"VSSD","V-component Surface Stokes Drift","m/s"),
	OBJ848(10,1,0,0,0,23,"PMAXWH","Period of Maximum Individual Wave Height","s"),
	OBJ849(10,1,0,0,0,24,"MAXWH","Maximum Individual Wave Height","m"),
	OBJ850(10,1,0,0,0,25,"IMWF","Inverse Mean Wave Frequency","s"),
	OBJ851(10,1,0,0,0,26,"IMFWW","Inverse Mean Frequency of The Wind Waves","s"),
	OBJ852(10,1,0,0,0,27,"IMFTSW","Inverse Mean Frequency of The Total Swell","s"),
	OBJ853(10,1,0,0,0,28,"MZWPER","Mean Zero-Crossing Wave Period","s"),
	OBJ854(10,1,0,0,0,29,"MZPWW","Mean Zero-Crossing Period of The Wind Waves","s"),
	OBJ855(10,1,0,0,0,30,"MZPTSW","Mean Zero-Crossing Period of The Total Swell","s"),
	OBJ856(10,1,0,0,0,31,"WDIRW","Wave Directional Width","-"),
	OBJ857(10,1,0,0,0,32,"DIRWWW","Directional Width of The Wind Waves","-"),
	OBJ858(10,1,0,0,0,33,"DIRWTS","Directional Width of The Total Swell","-"),
	OBJ859(10,1,0,0,0,34,"PWPER","Peak Wave Period","s"),
	OBJ860(10,1,0,0,0,35,"PPERWW","Peak Period of The Wind Waves","s"),
	OBJ861(10,1,0,0,0,36,"PPERTS","Peak Period of The Total Swell","s"),
	OBJ862(10,1,0,0,0,37,"ALTWH","Altimeter Wave Height","m"),
	OBJ863(10,1,0,0,0,38,"ALCWH","Altimeter Corrected Wave Height","m"),
	OBJ864(10,1,0,0,0,39,"ALRRC","Altimeter Range Relative Correction","-"),
	OBJ865(10,1,0,0,0,40,"MNWSOW","10 Metre Neutral Wind Speed Over Waves","m/s"),
	OBJ866(10,1,0,0,0,41,"MWDIRW","10 Metre Wind Direction Over Waves","deg"),
	OBJ867(10,1,0,0,0,42,"WESP","Wave Engery Spectrum","m-2srad-1"),
	OBJ868(10,1,0,0,0,43,"KSSEW","Kurtosis of The Sea Surface Elevation Due to Waves","-"),
	OBJ869(10,1,0,0,0,44,"BENINX","Benjamin-Feir Index","-"),
	OBJ870(10,1,0,0,0,45,"SPFTR","Spectral Peakedness Factor","1/s"),
	/**
	 * WSTP is the only templateFlag 0 row of category 0 in this discipline, at number 192.
	 */
	OBJ871(10,0,7,1,0,192,"WSTP","Wave Steepness","proportion"),
	OBJ872(10,1,0,0,1,0,"DIRC","Current Direction","deg"),
	OBJ873(10,1,0,0,1,1,"SPC","Current Speed","m/s"),
	OBJ874(10,1,0,0,1,2,"UOGRD","U-Component of Current","m/s"),
	OBJ875(10,1,0,0,1,3,"VOGRD","V-Component of Current","m/s"),
	OBJ876(10,0,7,1,1,192,"OMLU","Ocean Mixed Layer U Velocity","m/s"),
	OBJ877(10,0,7,1,1,193,"OMLV","Ocean Mixed Layer V Velocity","m/s"),
	OBJ878(10,0,7,1,1,194,"UBARO","Barotropic U velocity","m/s"),
	OBJ879(10,0,7,1,1,195,"VBARO","Barotropic V velocity","m/s"),
	/**
	 * Category 2 holds sea ice rows, numbers 0 to 9, with no templateFlag 0 block. ICEC and ICETK
	 * share their descriptions with ICECIL and ICTKIL of discipline 1, category 2, but keep
	 * separate codes and names.
	 */
	OBJ880(10,1,0,0,2,0,"ICEC","Ice Cover","Proportion"),
	OBJ881(10,1,0,0,2,1,"ICETK","Ice Thickness","m"),
	OBJ882(10,1,0,0,2,2,"DICED","Direction of Ice Drift","deg"),
	OBJ883(10,1,0,0,2,3,"SICED","Speed of Ice Drift","m/s"),
	OBJ884(10,1,0,0,2,4,"UICE","U-Component of Ice Drift","m/s"),
	OBJ885(10,1,0,0,2,5,"VICE","V-Component of Ice Drift","m/s"),
	OBJ886(10,1,0,0,2,6,"ICEG","Ice Growth Rate","m/s"),
	OBJ887(10,1,0,0,2,7,"ICED","Ice Divergence","1/s"),
	OBJ888(10,1,0,0,2,8,"ICETMP","Ice Temperature","K"),
	OBJ889(10,1,0,0,2,9,"ICEPRS","Ice Internal Pressure","Pam"),
	/**
	 * Category 3 has only two templateFlag 1 rows, 0 and 1, and a templateFlag 0 block that runs
	 * from 192 to 202, jumps to 242 and ends at 250.
	 */
	OBJ890(10,1,0,0,3,0,"WTMP","Water Temperature","K"),
	OBJ891(10,1,0,0,3,1,"DSLM","Deviation of Sea Level from Mean","m"),
	OBJ892(10,0,7,1,3,192,"SURGE","Hurricane Storm Surge","m"),
	OBJ893(10,0,7,1,3,193,"ETSRG","Extra Tropical Storm Surge","m"),
	OBJ894(10,0,7,1,3,194,"ELEV","Ocean Surface Elevation Relative to Geoid","m"),
	OBJ895(10,0,7,1,3,195,"SSHG","Sea Surface Height Relative to Geoid","m"),
	OBJ896(10,0,7,1,3,196,"P2OMLT","Ocean Mixed Layer Potential Density (Reference 2000m)<br","kg/m^3"),
	OBJ897(10,0,7,1,3,197,"AOHFLX","Net Air-Ocean Heat Flux","W/m^2"),
	OBJ898(10,0,7,1,3,198,"ASHFL","Assimilative Heat Flux","W/m^2"),
	OBJ899(10,0,7,1,3,199,"SSTT","Surface Temperature Trend","degreeperday"),
	OBJ900(10,0,7,1,3,200,"SSST","Surface Salinity Trend","psuperday"),
	OBJ901(10,0,7,1,3,201,"KENG","Kinetic Energy","J/kg"),
	OBJ902(10,0,7,1,3,202,"SLTFL","Salt Flux","kg/m^2/s"),
	/**
	 * The jump from 202 to 242 leaves numbers 203 to 241 of this category without a row. The eight
	 * surge exceedance rows that follow rise by 10 percent per number, from 20 percent at 242 to
	 * 90 percent at 249.
	 */
	OBJ903(10,0,7,1,3,242,"TCSRG20","20% Tropical Cyclone Storm Surge Exceedance","m"),
	OBJ904(10,0,7,1,3,243,"TCSRG30","30% Tropical Cyclone Storm Surge Exceedance","m"),
	OBJ905(10,0,7,1,3,244,"TCSRG40","40% Tropical Cyclone Storm Surge Exceedance","m"),
	OBJ906(10,0,7,1,3,245,"TCSRG50","50% Tropical Cyclone Storm Surge Exceedance","m"),
	OBJ907(10,0,7,1,3,246,"TCSRG60","60% Tropical Cyclone Storm Surge Exceedance","m"),
	OBJ908(10,0,7,1,3,247,"TCSRG70","70% Tropical Cyclone Storm Surge Exceedance","m"),
	OBJ909(10,0,7,1,3,248,"TCSRG80","80% Tropical Cyclone Storm Surge Exceedance","m"),
	OBJ910(10,0,7,1,3,249,"TCSRG90","90% Tropical Cyclone Storm Surge Exceedance","m"),
	OBJ911(10,0,7,1,3,250,"ETCWL","Extra Tropical Storm Surge Combined Surge and Tide","m"),
	/**
	 * Category 4 runs from 0 to 7 and then 11 to 15, so numbers 8 to 10 have no row. The later
	 * entries repeat descriptions from discipline 1, category 2, such as Water Depth and Water
	 * Temperature, under new names.
	 */
	OBJ912(10,1,0,0,4,0,"MTHD","Main Thermocline Depth","m"),
	OBJ913(10,1,0,0,4,1,"MTHA","Main Thermocline Anomaly","m"),
	OBJ914(10,1,0,0,4,2,"TTHDP","Transient Thermocline Depth","m"),
	OBJ915(10,1,0,0,4,3,"SALTY","Salinity","kg/kg"),
	OBJ916(10,1,0,0,4,4,"OVHD","Ocean Vertical Heat Diffusivity","m^2/s"),
	OBJ917(10,1,0,0,4,5,"OVSD","Ocean Vertical Salt Diffusivity","m^2/s"),
	OBJ918(10,1,0,0,4,6,"OVMD","Ocean Vertical Momentum Diffusivity","m^2/s"),
	OBJ919(10,1,0,0,4,7,"BATHY","Bathymetry","m"),
	OBJ920(10,1,0,0,4,11,"SFSALP","Shape Factor With Respect To Salinity Profile","-"),
	OBJ921(10,1,0,0,4,12,"SFTMPP","Shape Factor With Respect To Temperature Profile In Thermocline","-"),
	OBJ922(10,1,0,0,4,13,"ACWSRD","Attenuation Coefficient Of Water With Respect to Solar Radiation","1/m"),
	OBJ923(10,1,0,0,4,14,"WDEPTH","Water Depth","m"),
	OBJ924(10,1,0,0,4,15,"WTMPSS","Water Temperature","K"),
	/**
	 * The templateFlag 0 rows of category 4 give temperature in degc and salinity in psu, unlike
	 * the K and kg/kg that the templateFlag 1 rows above use for similar quantities.
	 */
	OBJ925(10,0,7,1,4,192,"WTMPC","3-D Temperature","degc"),
	OBJ926(10,0,7,1,4,193,"SALIN","3-D Salinity","psu"),
	OBJ927(10,0,7,1,4,194,"BKENG","Barotropic Kinectic Energy","J/kg"),
	OBJ928(10,0,7,1,4,195,"DBSS","Geometric Depth Below Sea Surface","m"),
	OBJ929(10,0,7,1,4,196,"INTFD","Interface Depths","m"),
	OBJ930(10,0,7,1,4,197,"OHC","Ocean Heat Content","Jm-2"),
	/**
	 * Category 191 of this discipline repeats TSEC, so that name belongs to three rows across
	 * disciplines 0 and 10 and across both templateFlag values.
	 */
	OBJ931(10,1,0,0,191,0,"TSEC","Seconds Prior To Initial Reference Time (Defined In Section 1)","s"),
	OBJ932(10,1,0,0,191,1,"MOSF","Meridional Overturning Stream Function","m^3/s"),
	/**
	 * The last row is the only one in discipline 255 and sets category and number to 255 as well,
	 * so it meets the templateFlag 0 rule through both codes. The semicolon ends the constant
	 * list, which Java requires before the constructor and fields that follow.
	 */
	OBJ933(255,0,7,1,255,255,"IMGD","Image data","-");

	/**
	 * Runs once for each constant while the enum class initialises, copying the nine row values
	 * into the fields in the order they are written in each constant. Nothing is checked, so a
	 * negative code, a null string or a repeated set of codes is stored as given. Enum
	 * constructors cannot be called from outside, so a new parameter can only be added by writing
	 * a new constant above, and also by listing it in all().
	 */
	private MeteoParameter(int discipline, int templateFlag, int productTemplate, int surfaceFlag, int category,
			int number, String shortName, String description, String unit) {
		// These assignments target fields declared further down. Java allows that inside a
		// constructor, and since none of the fields has an initializer, nothing overwrites these
		// values afterwards.
		this.discipline = discipline;
		this.templateFlag = templateFlag;
		this.productTemplate = productTemplate;
		this.surfaceFlag = surfaceFlag;
		this.category = category;
		this.number = number;
		this.shortName = shortName;
		this.description = description;
		this.unit = unit;
	}

	/**
	 * The fields are public and not final, so any code can reassign them. Since each constant is
	 * one shared object, such a write changes that row for every user for the rest of the run.
	 * Discipline is the top-level code; in this table it takes the values 0, 1, 2, 3, 4, 10 and
	 * 255, in ascending row order.
	 */
	public int discipline;

	/**
	 * Holds 0 or 1 and splits each category into two blocks, with the 1 block listed first. For
	 * example, OBJ553 and OBJ558, both TSEC in discipline 0, category 191, take 1 and 0, with
	 * numbers 0 and 194.
	 */
	public int templateFlag;

	/**
	 * Takes only the values 0 and 7 in this table and moves in lockstep with templateFlag, so a
	 * filter on productTemplate 7 returns exactly the templateFlag 0 rows. A new row that broke
	 * that pairing would make the two filters disagree.
	 */
	public int productTemplate;

	/**
	 * Takes only the values 0 and 1, set opposite to templateFlag: 1 on the rows with templateFlag
	 * 0 and 0 on the rest, so a filter on either field picks the same rows.
	 */
	public int surfaceFlag;

	/**
	 * Groups rows inside a discipline. Most blocks use values from 0 to 20; some disciplines also
	 * use 190, 191 and 192, and the last row uses 255. The same category number means unrelated
	 * things in different disciplines, e.g. category 2 holds wind rows in discipline 0 but water
	 * depth and ice rows in discipline 1, so it only has meaning together with discipline.
	 */
	public int category;

	/**
	 * Position of a row inside its discipline, category and templateFlag block. Numbers ascend in
	 * declaration order but have gaps, e.g. 62 to 64 in discipline 0, category 1, and 12 to 50 in
	 * category 4. A row cannot be found by counting from the first constant of its block; it has
	 * to be matched on the stored codes.
	 */
	public int number;

	/**
	 * Abbreviation for the row. It repeats within a block, e.g. CDCT and MCONV, and across
	 * disciplines, e.g. TSEC and FRICV, so it is a label, not a key.
	 */
	public String shortName;

	/**
	 * Long text for the row. It can contain parentheses, brackets, commas and formulas, and
	 * identical text appears on different rows, e.g. Water Temperature in disciplines 1 and 10.
	 */
	public String description;

	/**
	 * Unit label as free text with no shared notation. Exponents appear as ^2, as trailing digits
	 * like m2/s2, and as negative powers like Wm-2, and dimensionless rows use several different
	 * words. Nothing in this type parses or converts it.
	 */
	public String unit;

	/**
	 * Returns a fresh 933-element array listing the constants in declaration order, so all()[i] is
	 * the constant whose ordinal() is i: all()[0] is OBJ001 and all()[932] is OBJ933, the digits
	 * in each name running one ahead of its index. The result matches values() in content and
	 * order. Because the list is typed out here, a constant added to the enum must also be added
	 * to this list, or it will appear in values() but not in all().
	 */
	public static MeteoParameter[] all() {
		// Each call allocates a new array, so a caller may sort it, filter it in place or
		// overwrite slots without affecting other callers. The elements, though, are the shared
		// constants, and changes to their fields are seen everywhere. Each call builds 933 slots,
		// so callers that scan the table repeatedly can keep one result instead of calling again.
		return new MeteoParameter[]{OBJ001, OBJ002, OBJ003, OBJ004, OBJ005, OBJ006, OBJ007, OBJ008, OBJ009, OBJ010, OBJ011,
				OBJ012, OBJ013, OBJ014, OBJ015, OBJ016, OBJ017, OBJ018, OBJ019, OBJ020, OBJ021, OBJ022, OBJ023, OBJ024,
				OBJ025, OBJ026, OBJ027, OBJ028, OBJ029, OBJ030, OBJ031, OBJ032, OBJ033, OBJ034, OBJ035, OBJ036, OBJ037,
				OBJ038, OBJ039, OBJ040, OBJ041, OBJ042, OBJ043, OBJ044, OBJ045, OBJ046, OBJ047, OBJ048, OBJ049, OBJ050,
				OBJ051, OBJ052, OBJ053, OBJ054, OBJ055, OBJ056, OBJ057, OBJ058, OBJ059, OBJ060, OBJ061, OBJ062, OBJ063,
				OBJ064, OBJ065, OBJ066, OBJ067, OBJ068, OBJ069, OBJ070, OBJ071, OBJ072, OBJ073, OBJ074, OBJ075, OBJ076,
				OBJ077, OBJ078, OBJ079, OBJ080, OBJ081, OBJ082, OBJ083, OBJ084, OBJ085, OBJ086, OBJ087, OBJ088, OBJ089,
				OBJ090, OBJ091, OBJ092, OBJ093, OBJ094, OBJ095, OBJ096, OBJ097, OBJ098, OBJ099, OBJ100, OBJ101, OBJ102,
				OBJ103, OBJ104, OBJ105, OBJ106, OBJ107, OBJ108, OBJ109, OBJ110, OBJ111, OBJ112, OBJ113, OBJ114, OBJ115,
				OBJ116, OBJ117, OBJ118, OBJ119, OBJ120, OBJ121, OBJ122, OBJ123, OBJ124, OBJ125, OBJ126, OBJ127, OBJ128,
				OBJ129, OBJ130, OBJ131, OBJ132, OBJ133, OBJ134, OBJ135, OBJ136, OBJ137, OBJ138, OBJ139, OBJ140, OBJ141,
				OBJ142, OBJ143, OBJ144, OBJ145, OBJ146, OBJ147, OBJ148, OBJ149, OBJ150, OBJ151, OBJ152, OBJ153, OBJ154,
				OBJ155, OBJ156, OBJ157, OBJ158, OBJ159, OBJ160, OBJ161, OBJ162, OBJ163, OBJ164, OBJ165, OBJ166, OBJ167,
				OBJ168, OBJ169, OBJ170, OBJ171, OBJ172, OBJ173, OBJ174, OBJ175, OBJ176, OBJ177, OBJ178, OBJ179, OBJ180,
				OBJ181, OBJ182, OBJ183, OBJ184, OBJ185, OBJ186, OBJ187, OBJ188, OBJ189, OBJ190, OBJ191, OBJ192, OBJ193,
				OBJ194, OBJ195, OBJ196, OBJ197, OBJ198, OBJ199, OBJ200, OBJ201, OBJ202, OBJ203, OBJ204, OBJ205, OBJ206,
				OBJ207, OBJ208, OBJ209, OBJ210, OBJ211, OBJ212, OBJ213, OBJ214, OBJ215, OBJ216, OBJ217, OBJ218, OBJ219,
				OBJ220, OBJ221, OBJ222, OBJ223, OBJ224, OBJ225, OBJ226, OBJ227, OBJ228, OBJ229, OBJ230, OBJ231, OBJ232,
				OBJ233, OBJ234, OBJ235, OBJ236, OBJ237, OBJ238, OBJ239, OBJ240, OBJ241, OBJ242, OBJ243, OBJ244, OBJ245,
				OBJ246, OBJ247, OBJ248, OBJ249, OBJ250, OBJ251, OBJ252, OBJ253, OBJ254, OBJ255, OBJ256, OBJ257, OBJ258,
				OBJ259, OBJ260, OBJ261, OBJ262, OBJ263, OBJ264, OBJ265, OBJ266, OBJ267, OBJ268, OBJ269, OBJ270, OBJ271,
				OBJ272, OBJ273, OBJ274, OBJ275, OBJ276, OBJ277, OBJ278, OBJ279, OBJ280, OBJ281, OBJ282, OBJ283, OBJ284,
				OBJ285, OBJ286, OBJ287, OBJ288, OBJ289, OBJ290, OBJ291, OBJ292, OBJ293, OBJ294, OBJ295, OBJ296, OBJ297,
				OBJ298, OBJ299, OBJ300, OBJ301, OBJ302, OBJ303, OBJ304, OBJ305, OBJ306, OBJ307, OBJ308, OBJ309, OBJ310,
				OBJ311, OBJ312, OBJ313, OBJ314, OBJ315, OBJ316, OBJ317, OBJ318, OBJ319, OBJ320, OBJ321, OBJ322, OBJ323,
				OBJ324, OBJ325, OBJ326, OBJ327, OBJ328, OBJ329, OBJ330, OBJ331, OBJ332, OBJ333, OBJ334, OBJ335, OBJ336,
				OBJ337, OBJ338, OBJ339, OBJ340, OBJ341, OBJ342, OBJ343, OBJ344, OBJ345, OBJ346, OBJ347, OBJ348, OBJ349,
				OBJ350, OBJ351, OBJ352, OBJ353, OBJ354, OBJ355, OBJ356, OBJ357, OBJ358, OBJ359, OBJ360, OBJ361, OBJ362,
				OBJ363, OBJ364, OBJ365, OBJ366, OBJ367, OBJ368, OBJ369, OBJ370, OBJ371, OBJ372, OBJ373, OBJ374, OBJ375,
				OBJ376, OBJ377, OBJ378, OBJ379, OBJ380, OBJ381, OBJ382, OBJ383, OBJ384, OBJ385, OBJ386, OBJ387, OBJ388,
				OBJ389, OBJ390, OBJ391, OBJ392, OBJ393, OBJ394, OBJ395, OBJ396, OBJ397, OBJ398, OBJ399, OBJ400, OBJ401,
				OBJ402, OBJ403, OBJ404, OBJ405, OBJ406, OBJ407, OBJ408, OBJ409, OBJ410, OBJ411, OBJ412, OBJ413, OBJ414,
				OBJ415, OBJ416, OBJ417, OBJ418, OBJ419, OBJ420, OBJ421, OBJ422, OBJ423, OBJ424, OBJ425, OBJ426, OBJ427,
				OBJ428, OBJ429, OBJ430, OBJ431, OBJ432, OBJ433, OBJ434, OBJ435, OBJ436, OBJ437, OBJ438, OBJ439, OBJ440,
				OBJ441, OBJ442, OBJ443, OBJ444, OBJ445, OBJ446, OBJ447, OBJ448, OBJ449, OBJ450, OBJ451, OBJ452, OBJ453,
				OBJ454, OBJ455, OBJ456, OBJ457, OBJ458, OBJ459, OBJ460, OBJ461, OBJ462, OBJ463, OBJ464, OBJ465, OBJ466,
				OBJ467, OBJ468, OBJ469, OBJ470, OBJ471, OBJ472, OBJ473, OBJ474, OBJ475, OBJ476, OBJ477, OBJ478, OBJ479,
				OBJ480, OBJ481, OBJ482, OBJ483, OBJ484, OBJ485, OBJ486, OBJ487, OBJ488, OBJ489, OBJ490, OBJ491, OBJ492,
				OBJ493, OBJ494, OBJ495, OBJ496, OBJ497, OBJ498, OBJ499, OBJ500, OBJ501, OBJ502, OBJ503, OBJ504, OBJ505,
				OBJ506, OBJ507, OBJ508, OBJ509, OBJ510, OBJ511, OBJ512, OBJ513, OBJ514, OBJ515, OBJ516, OBJ517, OBJ518,
				OBJ519, OBJ520, OBJ521, OBJ522, OBJ523, OBJ524, OBJ525, OBJ526, OBJ527, OBJ528, OBJ529, OBJ530, OBJ531,
				OBJ532, OBJ533, OBJ534, OBJ535, OBJ536, OBJ537, OBJ538, OBJ539, OBJ540, OBJ541, OBJ542, OBJ543, OBJ544,
				OBJ545, OBJ546, OBJ547, OBJ548, OBJ549, OBJ550, OBJ551, OBJ552, OBJ553, OBJ554, OBJ555, OBJ556, OBJ557,
				OBJ558, OBJ559, OBJ560, OBJ561, OBJ562, OBJ563, OBJ564, OBJ565, OBJ566, OBJ567, OBJ568, OBJ569, OBJ570,
				OBJ571, OBJ572, OBJ573, OBJ574, OBJ575, OBJ576, OBJ577, OBJ578, OBJ579, OBJ580, OBJ581, OBJ582, OBJ583,
				OBJ584, OBJ585, OBJ586, OBJ587, OBJ588, OBJ589, OBJ590, OBJ591, OBJ592, OBJ593, OBJ594, OBJ595, OBJ596,
				OBJ597, OBJ598, OBJ599, OBJ600, OBJ601, OBJ602, OBJ603, OBJ604, OBJ605, OBJ606, OBJ607, OBJ608, OBJ609,
				OBJ610, OBJ611, OBJ612, OBJ613, OBJ614, OBJ615, OBJ616, OBJ617, OBJ618, OBJ619, OBJ620, OBJ621, OBJ622,
				OBJ623, OBJ624, OBJ625, OBJ626, OBJ627, OBJ628, OBJ629, OBJ630, OBJ631, OBJ632, OBJ633, OBJ634, OBJ635,
				OBJ636, OBJ637, OBJ638, OBJ639, OBJ640, OBJ641, OBJ642, OBJ643, OBJ644, OBJ645, OBJ646, OBJ647, OBJ648,
				OBJ649, OBJ650, OBJ651, OBJ652, OBJ653, OBJ654, OBJ655, OBJ656, OBJ657, OBJ658, OBJ659, OBJ660, OBJ661,
				OBJ662, OBJ663, OBJ664, OBJ665, OBJ666, OBJ667, OBJ668, OBJ669, OBJ670, OBJ671, OBJ672, OBJ673, OBJ674,
				OBJ675, OBJ676, OBJ677, OBJ678, OBJ679, OBJ680, OBJ681, OBJ682, OBJ683, OBJ684, OBJ685, OBJ686, OBJ687,
				OBJ688, OBJ689, OBJ690, OBJ691, OBJ692, OBJ693, OBJ694, OBJ695, OBJ696, OBJ697, OBJ698, OBJ699, OBJ700,
				OBJ701, OBJ702, OBJ703, OBJ704, OBJ705, OBJ706, OBJ707, OBJ708, OBJ709, OBJ710, OBJ711, OBJ712, OBJ713,
				OBJ714, OBJ715, OBJ716, OBJ717, OBJ718, OBJ719, OBJ720, OBJ721, OBJ722, OBJ723, OBJ724, OBJ725, OBJ726,
				OBJ727, OBJ728, OBJ729, OBJ730, OBJ731, OBJ732, OBJ733, OBJ734, OBJ735, OBJ736, OBJ737, OBJ738, OBJ739,
				OBJ740, OBJ741, OBJ742, OBJ743, OBJ744, OBJ745, OBJ746, OBJ747, OBJ748, OBJ749, OBJ750, OBJ751, OBJ752,
				OBJ753, OBJ754, OBJ755, OBJ756, OBJ757, OBJ758, OBJ759, OBJ760, OBJ761, OBJ762, OBJ763, OBJ764, OBJ765,
				OBJ766, OBJ767, OBJ768, OBJ769, OBJ770, OBJ771, OBJ772, OBJ773, OBJ774, OBJ775, OBJ776, OBJ777, OBJ778,
				OBJ779, OBJ780, OBJ781, OBJ782, OBJ783, OBJ784, OBJ785, OBJ786, OBJ787, OBJ788, OBJ789, OBJ790, OBJ791,
				OBJ792, OBJ793, OBJ794, OBJ795, OBJ796, OBJ797, OBJ798, OBJ799, OBJ800, OBJ801, OBJ802, OBJ803, OBJ804,
				OBJ805, OBJ806, OBJ807, OBJ808, OBJ809, OBJ810, OBJ811, OBJ812, OBJ813, OBJ814, OBJ815, OBJ816, OBJ817,
				OBJ818, OBJ819, OBJ820, OBJ821, OBJ822, OBJ823, OBJ824, OBJ825, OBJ826, OBJ827, OBJ828, OBJ829, OBJ830,
				OBJ831, OBJ832, OBJ833, OBJ834, OBJ835, OBJ836, OBJ837, OBJ838, OBJ839, OBJ840, OBJ841, OBJ842, OBJ843,
				OBJ844, OBJ845, OBJ846, OBJ847, OBJ848, OBJ849, OBJ850, OBJ851, OBJ852, OBJ853, OBJ854, OBJ855, OBJ856,
				OBJ857, OBJ858, OBJ859, OBJ860, OBJ861, OBJ862, OBJ863, OBJ864, OBJ865, OBJ866, OBJ867, OBJ868, OBJ869,
				OBJ870, OBJ871, OBJ872, OBJ873, OBJ874, OBJ875, OBJ876, OBJ877, OBJ878, OBJ879, OBJ880, OBJ881, OBJ882,
				OBJ883, OBJ884, OBJ885, OBJ886, OBJ887, OBJ888, OBJ889, OBJ890, OBJ891, OBJ892, OBJ893, OBJ894, OBJ895,
				OBJ896, OBJ897, OBJ898, OBJ899, OBJ900, OBJ901, OBJ902, OBJ903, OBJ904, OBJ905, OBJ906, OBJ907, OBJ908,
				OBJ909, OBJ910, OBJ911, OBJ912, OBJ913, OBJ914, OBJ915, OBJ916, OBJ917, OBJ918, OBJ919, OBJ920, OBJ921,
				OBJ922, OBJ923, OBJ924, OBJ925, OBJ926, OBJ927, OBJ928, OBJ929, OBJ930, OBJ931, OBJ932, OBJ933};
	}
}
