# Layout matn (khabar, the newsletter): LS_matn places every view (and sets label2's height to 0).
# Columns: name type parent event left top width height [key=value ...] (see ActivityWrapper.LoadLayout).
panel1     Panel     activity -          0    0    100   100   color=#FF004D40
label1     Label     panel1   -          10   4    80    10    textcolor=#FFFFFFFF textsize=20 gravity=center
label2     Label     panel1   -          5    16   90    60    textcolor=#FFFFFFFF textsize=16
button1    Button    panel1   button1    35   85   35    10    text=Close
